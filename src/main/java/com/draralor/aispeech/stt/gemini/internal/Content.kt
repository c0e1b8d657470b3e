package com.draralor.aispeech.stt.gemini.internal

import kotlinx.serialization.Serializable

/**
 * Content of a single turn in the conversation.
 *
 * @param role The role of the sender, "user" by default.
 * @param parts A collection of `Part` objects as the message unit.
 */
@Serializable
data class Content(
    val role: String = "user",
    val parts: List<Part>,
)
