package data

/** The chat_conversations DAO, as the chat history view model receives it. */
typealias ChatRepository = chat.ChatConversationDao
