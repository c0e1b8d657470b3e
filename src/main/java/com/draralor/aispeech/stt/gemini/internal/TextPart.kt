/*
 * Serializable holder for one text string in kotlinx.serialization payloads.
 */
package com.draralor.aispeech.stt.gemini.internal

import kotlinx.serialization.Serializable

@Serializable
internal data class TextPart(val text: String)
