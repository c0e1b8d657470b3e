package app.chathistory

/** What the chat history screen does next besides OpenConversation: leave, or start a new chat. */
interface ChatHistoryEvent : ConversationId {
    object Back : ChatHistoryEvent

    object StartNewChat : ChatHistoryEvent
}
