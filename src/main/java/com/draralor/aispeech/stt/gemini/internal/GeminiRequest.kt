package com.draralor.aispeech.stt.gemini.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request model for Gemini `generateContent` API.
 *
 * @param systemInstruction A system instruction to the model.
 * @param contents The content to send to the model.
 * @param generationConfig Configuration for generation.
 */
@Serializable
data class GeminiRequest(
    @SerialName("system_instruction")
    val systemInstruction: SystemInstruction,
    val contents: List<Content>,
    @SerialName("generation_config")
    val generationConfig: GenerationConfig,
)
