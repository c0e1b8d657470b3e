/*
 * Serializable per-word entry with an integer score and a level; issue may be omitted from input.
 */
package com.draralor.aispeech.stt.gemini.internal

import kotlinx.serialization.Serializable

@Serializable
internal data class WordDto(
    val word: String,
    val score: Int,
    val level: String,
    val issue: String? = null,   // null if no issue
)
