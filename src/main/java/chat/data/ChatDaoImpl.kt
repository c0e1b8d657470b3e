/*
 * Stores and reads chat_conversations rows through Room. Both writes run inside a Room
 * transaction, and observeAll returns a Flow that reruns its SELECT whenever Room marks
 * chat_conversations changed, so each committed upsert or updatePreview reaches observers of the
 * list. The prepared statements bind their values by position, in the order of their column lists.
 */
package chat.data

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import chat.ChatConversationDao
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/** chat_conversations on Room (schema in app/vocab/VocabSchemaCallback.java); values go in as parameters. */
class ChatDaoImpl(
    override val database: RoomDatabase,
) : ChatConversationDao {

    /**
     * Room's upsert tries the INSERT first. When that fails on an existing id, it runs the UPDATE
     * with the same entity, so the row is created or overwritten whole.
     */
    override val upsertAdapter = EntityUpsertionAdapter(
        object : EntityInsertionAdapter<ChatConversationEntity>(database) {
            override fun createQuery() =
                "INSERT INTO `chat_conversations` (`id`,`title`,`lastPreview`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?)"

            override fun bind(statement: SupportSQLiteStatement, entity: ChatConversationEntity) {
                statement.bindString(1, entity.id)
                statement.bindString(2, entity.title)
                statement.bindString(3, entity.lastPreview)
                statement.bindLong(4, entity.createdAt)
                statement.bindLong(5, entity.updatedAt)
            }
        },
        object : EntityDeletionOrUpdateAdapter<ChatConversationEntity>(database) {
            override fun createQuery() =
                "UPDATE `chat_conversations` SET `id` = ?,`title` = ?,`lastPreview` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

            // The first five positions set every column, and position 6 repeats the id for the
            // WHERE clause, so the row is found by its current id.
            override fun bind(statement: SupportSQLiteStatement, entity: ChatConversationEntity) {
                statement.bindString(1, entity.id)
                statement.bindString(2, entity.title)
                statement.bindString(3, entity.lastPreview)
                statement.bindLong(4, entity.createdAt)
                statement.bindLong(5, entity.updatedAt)
                statement.bindString(6, entity.id)
            }
        },
    )

    /**
     * One compiled UPDATE is shared between calls: acquire hands out the statement and release
     * gives it back for the next call.
     */
    private val updatePreviewStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "UPDATE chat_conversations SET lastPreview = ?, updatedAt = ? WHERE id = ?"
    }

    override suspend fun upsert(conversation: ChatConversationEntity) {
        // The true flag runs the block on Room's transaction executor, and the explicit
        // transaction makes the insert-or-update one unit.
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                upsertAdapter.upsert(conversation)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    override fun observeAll(): Flow<List<ChatConversationEntity>> {
        // The query has no bind arguments (0). It is acquired once per Flow and kept until the
        // callable is finalized.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM chat_conversations ORDER BY updatedAt DESC", 0)
        // The table list tells Room which invalidations rerun call(), for example after upsert or
        // updatePreview commits. Each rerun emits a fresh list.
        return CoroutinesRoom.createFlow(database, false, arrayOf("chat_conversations"), object : Callable<List<ChatConversationEntity>> {
            override fun call(): List<ChatConversationEntity> {
                val cursor = database.query(query, null)
                try {
                    val id = cursor.getColumnIndexOrThrow("id")
                    val title = cursor.getColumnIndexOrThrow("title")
                    val lastPreview = cursor.getColumnIndexOrThrow("lastPreview")
                    val createdAt = cursor.getColumnIndexOrThrow("createdAt")
                    val updatedAt = cursor.getColumnIndexOrThrow("updatedAt")
                    val result = ArrayList<ChatConversationEntity>(cursor.count)
                    while (cursor.moveToNext()) {
                        result.add(
                            ChatConversationEntity(
                                id = cursor.getString(id),
                                title = cursor.getString(title),
                                lastPreview = cursor.getString(lastPreview),
                                createdAt = cursor.getLong(createdAt),
                                updatedAt = cursor.getLong(updatedAt),
                            )
                        )
                    }
                    return result
                } finally {
                    cursor.close()
                }
            }

            // Returns the query to Room's shared pool once the callable, and so the Flow, is no
            // longer reachable.
            protected fun finalize() {
                query.release()
            }
        })
    }

    override suspend fun updatePreview(id: String, lastPreview: String, updatedAt: Long) {
        CoroutinesRoom.execute(database, true, Callable {
            // Values bind in the order of the SQL: the preview, then the time, then the id for the
            // WHERE.
            val statement = updatePreviewStatement.acquire()
            statement.bindString(1, lastPreview)
            statement.bindLong(2, updatedAt)
            statement.bindString(3, id)
            try {
                database.beginTransaction()
                try {
                    // An id with no row changes nothing and raises no error, and the count of
                    // changed rows is not read.
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                // This runs after the transaction however it ends, so the shared statement is
                // freed for the next call.
                updatePreviewStatement.release(statement)
            }
        })
    }
}
