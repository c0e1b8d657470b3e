/*
 * Records a word saved under a topic id, with its save time.
 */
package vocab

data class SavedWord(
    val topicId: String,
    val word: String,
    val savedAt: Long
)
