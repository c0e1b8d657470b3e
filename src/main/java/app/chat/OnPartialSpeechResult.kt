/*
 * Carries partial speech-recognition text as a chat UI event.
 */
package app.chat

data class OnPartialSpeechResult(val text: String) : ChatUiEvent
