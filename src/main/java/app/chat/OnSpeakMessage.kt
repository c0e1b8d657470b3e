/*
 * Chat UI event that carries the id of a message to speak.
 */
package app.chat

internal data class OnSpeakMessage(
    val messageId: String,
) : ChatUiEvent
