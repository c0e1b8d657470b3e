/*
 * Carries the text to read aloud as a one-off UI event.
 */
package app.chat

data class SpeakMessage(val content: String) : UiEvent
