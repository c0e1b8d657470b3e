/*
 * Holds one sentence's score within a test, with untyped word details.
 */
package progress

data class ProgressEntry(
    val testId: String,
    val sentenceIndex: Int,
    val score: Int,
    val wordDetails: List<Any>
)
