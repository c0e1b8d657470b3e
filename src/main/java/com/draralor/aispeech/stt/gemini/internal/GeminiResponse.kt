package com.draralor.aispeech.stt.gemini.internal

import kotlinx.serialization.Serializable

/**
 * A response without candidates decodes to an empty list, not an error.
 */
@Serializable
data class GeminiResponse(
    val candidates: List<Candidate> = emptyList(),
) {
    /**
     * @param content A response candidate generated from the model.
     */
    @Serializable
    data class Candidate(
        val content: Content,
    )
}
