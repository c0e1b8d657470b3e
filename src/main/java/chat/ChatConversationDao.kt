package chat

import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import chat.data.ChatConversationEntity
import kotlinx.coroutines.flow.Flow

/** The chat_conversations table: one row per chat, newest activity first. */
interface ChatConversationDao {
    val database: RoomDatabase

    val upsertAdapter: EntityUpsertionAdapter<ChatConversationEntity>

    suspend fun upsert(conversation: ChatConversationEntity)

    fun observeAll(): Flow<List<ChatConversationEntity>>

    /** Sets the preview of the last reply and moves the chat to the top of the list. */
    suspend fun updatePreview(id: String, lastPreview: String, updatedAt: Long)
}
