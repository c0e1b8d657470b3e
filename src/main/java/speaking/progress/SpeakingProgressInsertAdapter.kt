package speaking.progress

import androidx.sqlite.SQLiteStatement

/**
 * Binds a SpeakingProgressEntity to the parameters of
 * INSERT OR REPLACE INTO speaking_progress (testId, sentenceIndex, completedAt, isCorrect, errorWords, score).
 */
class SpeakingProgressInsertAdapter {
    fun bind(statement: SQLiteStatement, entity: Any) {
        entity as SpeakingProgressEntity
        statement.bindText(1, entity.testId)
        statement.bindLong(2, entity.sentenceIndex.toLong())
        statement.bindLong(3, entity.completedAt)
        statement.bindLong(4, if (entity.isCorrect) 1L else 0L)
        statement.bindText(5, entity.errorWords)
        statement.bindLong(6, entity.score.toLong())
    }
}
