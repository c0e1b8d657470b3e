package com.draralor.aispeech.stt.gemini.internal

import kotlinx.serialization.Serializable

/**
 * The system instruction given to the model, as text parts.
 */
@Serializable
data class SystemInstruction(
    val parts: List<Part>,
)
