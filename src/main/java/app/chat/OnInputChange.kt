/*
 * Carries the new input text as a chat UI event.
 */
package app.chat

data class OnInputChange(val text: String) : ChatUiEvent
