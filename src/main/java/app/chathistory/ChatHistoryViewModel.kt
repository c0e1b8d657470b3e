/*
 * Loads all conversation summaries once when the view model is created, and turns screen actions
 * into navigation events for whatever observes it.
 */
package app.chathistory

import androidx.lifecycle.viewModelScope

import viewmodel.HideAppViewModel
import base.UiAction

import data.ChatHistoryRepository
import data.ChatRepository

import kotlinx.coroutines.launch

class ChatHistoryViewModel(
    private val historyRepository: ChatHistoryRepository,
    chatBase: ChatRepository
) : HideAppViewModel<ChatHistoryState, UiAction, ConversationId>(initialState = ChatHistoryState(emptyList())) {

/**
 * The load runs in viewModelScope, so it is cancelled if the view model is cleared first. Its
 * result replaces the whole state.
 */
init {
    // Load existing conversations
    viewModelScope.launch {
        val conversations = historyRepository.getAllConversations()
        updateState { ChatHistoryState(conversations = conversations) }
    }
}

override fun onAction(action: UiAction) {
    // Only ChatHistoryAction values are accepted; any other UiAction fails this cast.
    action as ChatHistoryAction

    when (action) {
        ChatHistoryAction.OnBackClicked -> {
            dispatch(ChatHistoryEvent.Back)
        }
        is ChatHistoryAction.DoThisChatHistory -> {
            dispatch(OpenConversation(action.conversationId))
        }
        ChatHistoryAction.OnStartFirstChatClicked -> {
            dispatch(ChatHistoryEvent.StartNewChat)
        }
    }
}
}
