package words

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import app.vocab.SavedWordsObserver
import java.util.concurrent.Callable

/**
 * Saves a word of a topic into saved_words when the user opens it on the topic detail screen.
 */
class WordRepository(
    observer: SavedWordsObserver
) {
    private val database: RoomDatabase = observer.holder.database

    private val insertStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "INSERT OR REPLACE INTO saved_words (topicId, word, savedAt) VALUES (?, ?, ?)"
    }

    /** Saves (topicId, word) with the current time; saving it again moves it to the top. */
    suspend operator fun invoke(topicId: String, word: String): Result<Unit> = runCatching {
        CoroutinesRoom.execute(database, true, Callable {
            val statement = insertStatement.acquire()
            statement.bindString(1, topicId)
            statement.bindString(2, word)
            statement.bindLong(3, System.currentTimeMillis())
            try {
                database.beginTransaction()
                try {
                    statement.executeInsert()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                insertStatement.release(statement)
            }
        })
    }
}
