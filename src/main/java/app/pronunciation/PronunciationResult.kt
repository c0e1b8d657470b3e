/*
 * Pronunciation outcome: a score, a level, matched and unmatched word lists, and per-word details.
 */
package app.pronunciation

data class PronunciationResult(
    val score: Float,
    val level: PronunciationLevel,
    val matchedWords: List<String>,
    val unmatchedWords: List<String>,
    val wordDetails: List<WordDetail>
)
