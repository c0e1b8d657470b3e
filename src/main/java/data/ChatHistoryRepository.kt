package data

import chat.ChatConversationDao
import kotlinx.coroutines.flow.first
import model.ConversationSummary

/** The chat history list, read from the chat_conversations table. */
class ChatHistoryRepository(
    private val dao: ChatConversationDao,
) {
    /**
     * Every conversation, most recently updated first: its first message as the preview and the
     * last reply preview on the line below.
     */
    suspend fun getAllConversations(): List<ConversationSummary> =
        dao.observeAll().first().map {
            ConversationSummary(
                id = it.id,
                createdAt = it.createdAt,
                preview = it.title,
                languagesDisplay = it.lastPreview,
            )
        }
}
