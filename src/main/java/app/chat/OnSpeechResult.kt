/*
 * Chat UI event that carries a speech result as one string.
 */
package app.chat

internal data class OnSpeechResult(
    val text: String,
) : ChatUiEvent
