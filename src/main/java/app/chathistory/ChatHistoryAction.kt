package app.chathistory

/** A user action on the chat history screen. */
interface ChatHistoryAction : base.UiAction {
    object OnBackClicked : ChatHistoryAction

    object OnStartFirstChatClicked : ChatHistoryAction

    data class DoThisChatHistory(val conversationId: String) : ChatHistoryAction
}

/** OnConversationClick's name for a chat history action. */
typealias ConversationAction = ChatHistoryAction
