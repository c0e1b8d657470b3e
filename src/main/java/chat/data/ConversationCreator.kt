/*
 * Builds a chat conversation with an empty preview and writes it through the DAO's upsert adapter.
 */
package chat.data

import chat.ChatConversationDao
import database.performSuspending
import java.util.UUID

class ConversationCreator(
    @JvmField val repository: ChatConversationDao
) {
    suspend fun createConversation(title: String, id: String?): String {
        // A caller-supplied id is kept as is, so an existing id goes to upsert again; otherwise a
        // random UUID is used.
        val id: String = id ?: UUID.randomUUID().toString()
        // Both timestamps come from one reading, so a new conversation has createdAt equal to
        // updatedAt.
        val now = System.currentTimeMillis()
        val conversation = ChatConversationEntity(
            id = id,
            title = title,
            lastPreview = "",
            createdAt = now,
            updatedAt = now
        )
        // Writes the new conversation inside a database transaction
        performSuspending(repository.database, false, true) { connection ->
            repository.upsertAdapter.upsert(conversation)
        }
        return id
    }
}
