package chat

import chat.data.ConversationCreator

/** Keeps the local chat_conversations row in step with the chat: the last reply's preview and time. */
class ChatAnalytics(private val creator: ConversationCreator) {
    suspend fun updatePreview(conversationId: String, preview: String) {
        creator.repository.updatePreview(conversationId, preview, System.currentTimeMillis())
    }
}
