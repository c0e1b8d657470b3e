package com.draralor.aispeech.stt.gemini.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One part of a turn: either text or inline media data.
 */
@Serializable
data class Part(
    val text: String? = null,
    @SerialName("inline_data")
    val inlineData: InlineData? = null,
)
