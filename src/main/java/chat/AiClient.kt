package chat

import chat.data.ConversationCreator
import chatbot.ChatbotRepository

/** Starts a chat session: the server conversation, then the local chat_conversations row under the same id. */
class AiClient(
    private val repository: ChatbotRepository,
    private val creator: ConversationCreator,
) {
    suspend fun createSession(title: String): String {
        val id = repository.createConversation(title)
        return creator.createConversation(title, id)
    }
}
