/*
 * Holds an overall score plus a match flag for each word.
 */
package app.speaking.model

data class ScoringResult(
    val score: Int,
    val wordDetails: List<WordScoreDetail>
)
