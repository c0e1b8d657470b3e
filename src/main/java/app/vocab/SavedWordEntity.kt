/*
 * Pairs a topic id and a word with its savedAt Long.
 */
package app.vocab

data class SavedWordEntity(
    val topicId: String,
    val word: String,
    val savedAt: Long
)
