package app.chathistory

/** What the chat history screen does next: leave, open a conversation, or start a new chat. */
interface ChatHistoryEvent : ConversationId {
    object Back : ChatHistoryEvent

    data class OpenHistoryConversation(val conversationId: String) : ChatHistoryEvent

    object StartNewChat : ChatHistoryEvent
}
