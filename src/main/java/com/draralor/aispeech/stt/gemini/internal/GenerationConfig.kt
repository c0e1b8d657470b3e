package com.draralor.aispeech.stt.gemini.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Configuration options for model generation and outputs.
 *
 * @param responseMimeType Output response mimetype of the generated candidate text,
 *   `application/json` by default.
 */
@Serializable
data class GenerationConfig(
    @SerialName("response_mime_type")
    val responseMimeType: String = "application/json",
)
