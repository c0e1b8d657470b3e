/*
 * Per-word result: the word and whether it was matched.
 */
package app.pronunciation

data class WordDetail(
    val word: String,
    val isMatched: Boolean,
)
