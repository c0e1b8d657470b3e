package results

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

/** A conversation row of chat_conversations. */
typealias ResultEntity = chat.data.ChatConversationEntity

/** Inserts conversations on an open connection; a conversation with the same id is replaced. */
class ResultDao {
    val insertAdapter = object : EntityInsertAdapter<ResultEntity>() {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `chat_conversations` (`id`,`title`,`lastPreview`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: ResultEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.title)
            statement.bindText(3, entity.lastPreview)
            statement.bindLong(4, entity.createdAt)
            statement.bindLong(5, entity.updatedAt)
        }
    }
}
