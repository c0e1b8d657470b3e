package com.draralor.aispeech.stt.gemini.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Inline data containing raw media bytes.
 *
 * @property mimeType The mime type of the data.
 * @property data The encoded inline data.
 */
@Serializable
data class InlineData(
    @SerialName("mime_type")
    val mimeType: String,
    val data: String,
)
