/*
 * Carries the id of the message to report as a chat UI event.
 */
package app.chat

data class OnReportClick(val messageId: String) : ChatUiEvent
