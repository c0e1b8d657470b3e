package persistence

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

/** A saved word row of saved_words. */
typealias Record = app.vocab.SavedWordEntity

/** Inserts saved words on an open connection; saving a word again replaces its row. */
class RecordDao {
    val insertAdapter = object : EntityInsertAdapter<Record>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `saved_words` (`topicId`,`word`,`savedAt`) VALUES (?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: Record) {
            statement.bindText(1, entity.topicId)
            statement.bindText(2, entity.word)
            statement.bindLong(3, entity.savedAt)
        }
    }
}
