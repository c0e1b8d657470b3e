/*
 * Holds the list of conversation summaries that the history screen renders.
 */
package app.chathistory

import viewmodel.UiState

import model.ConversationSummary

data class ChatHistoryState(
    val conversations: List<ConversationSummary>
) : UiState
