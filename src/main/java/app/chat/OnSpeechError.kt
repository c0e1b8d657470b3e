/*
 * Chat UI event that carries an error message as plain text.
 */
package app.chat

internal data class OnSpeechError(
    val message: String,
) : ChatUiEvent
