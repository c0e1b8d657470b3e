/*
 * Progress record for one sentence, keyed by test id and sentence index.
 */
package speaking.progress

data class SpeakingProgressEntity(
    val testId: String,
    val sentenceIndex: Int,
    val completedAt: Long,
    val isCorrect: Boolean,
    val errorWords: String,
    val score: Int
)
