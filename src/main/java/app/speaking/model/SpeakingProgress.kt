/*
 * Records one scored sentence in a test, with its completion time.
 */
package app.speaking.model

data class SpeakingProgress(
    val testId: String,
    val sentenceIndex: Int,
    val completedAt: Long,
    val score: Int,
    val wordDetails: List<WordScoreDetail>
)
