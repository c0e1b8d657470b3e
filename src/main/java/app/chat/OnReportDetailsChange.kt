/*
 * Carries edited report-details text as a chat UI event.
 */
package app.chat

data class OnReportDetailsChange(val text: String): ChatUiEvent
