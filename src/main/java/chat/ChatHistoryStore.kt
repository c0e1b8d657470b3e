package chat

import app.chat3.ChatStreamEvent
import chatbot.ChatbotRepository
import kotlinx.coroutines.flow.Flow

/** Sends a message of a conversation and gives the streamed reply. */
class ChatHistoryStore(private val repository: ChatbotRepository) {
    operator fun invoke(conversationId: String, content: String): Flow<ChatStreamEvent> =
        repository.streamMessage(conversationId, content)
}
