/*
 * Pairs a word with whether scoring matched it.
 */
package app.speaking.model

data class WordScoreDetail(
    val word: String,
    val isMatched: Boolean
)
