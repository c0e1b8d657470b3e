/*
 * The kind decides both how input is cast and what comes back: a new ChatState for kinds 0 and 1,
 * or an ArrayList of SpeakingProgressEntity otherwise, so callers must pair each kind with the
 * matching input type.
 */
package app.chat

import database.DatabaseConnection
import dbutil.StatementUtils
import speaking.progress.SpeakingProgressEntity

// Kinds 0 and 1 drop the message whose id is [key] from the chat state; any other kind
// reads the speaking progress rows of test [key] from the given connection.
internal class ChatStateLambda(
    val key: String,
    val kind: Int,
) : Function1<Any, Any> {
    override fun invoke(input: Any): Any {
        return when (kind) {
            // Kinds 0 and 1 differ only in isSendingAiReply, true here and false below; every
            // message with a matching id is removed, and a key that matches nothing leaves the
            // list as it was.
            0 -> {
                val state = input as ChatState
                state.copy(messages = state.messages.filterNot { it.id == key }, isSendingAiReply = true)
            }
            1 -> {
                val state = input as ChatState
                state.copy(messages = state.messages.filterNot { it.id == key }, isSendingAiReply = false)
            }
            else -> {
                val connection = input as DatabaseConnection
                // Ordering by sentenceIndex ascending makes the list order follow sentence order.
                val statement = connection.prepare(
                    "SELECT * FROM speaking_progress WHERE testId = ? ORDER BY sentenceIndex ASC",
                )
                try {
                    statement.bindText(1, key)
                    // Column positions are resolved once before the loop instead of once per row.
                    val testIdColumn = StatementUtils.getColumnIndexOrThrow(statement, "testId")
                    val sentenceIndexColumn = StatementUtils.getColumnIndexOrThrow(statement, "sentenceIndex")
                    val completedAtColumn = StatementUtils.getColumnIndexOrThrow(statement, "completedAt")
                    val isCorrectColumn = StatementUtils.getColumnIndexOrThrow(statement, "isCorrect")
                    val errorWordsColumn = StatementUtils.getColumnIndexOrThrow(statement, "errorWords")
                    val scoreColumn = StatementUtils.getColumnIndexOrThrow(statement, "score")
                    val result = ArrayList<SpeakingProgressEntity>()
                    while (statement.step()) {
                        result.add(
                            SpeakingProgressEntity(
                                testId = statement.getText(testIdColumn),
                                sentenceIndex = statement.getLong(sentenceIndexColumn).toInt(),
                                completedAt = statement.getLong(completedAtColumn),
                                isCorrect = statement.getLong(isCorrectColumn).toInt() != 0,
                                errorWords = statement.getText(errorWordsColumn),
                                score = statement.getLong(scoreColumn).toInt(),
                            ),
                        )
                    }
                    result
                } finally {
                    // Runs on normal return and also when binding or reading throws, so the
                    // statement is closed on both paths.
                    statement.close()
                }
            }
        }
    }
}
