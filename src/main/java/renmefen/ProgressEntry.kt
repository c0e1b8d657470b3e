package renmefen

import app.speaking.model.WordScoreDetail

/**
 * One sentence on the result screen: its score, its text and which spoken words matched.
 */
data class ProgressEntry(
    val score: Int,
    val text: String,
    val details: List<WordScoreDetail>,
)
