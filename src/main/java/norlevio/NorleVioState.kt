package norlevio

import app.norlevio.navigation.NorleVioItem
import app.norlevio.navigation.TabState
import app.norlevio.navigation.TestSummary
import app.speaking.model.SpeakingLevel
import viewmodel.UiState

/**
 * The speaking test list: levels with their tests, and each test's progress by test id.
 */
data class NorleVioState(
    val isLoading: Boolean = true,
    val levels: List<SpeakingLevel> = emptyList(),
    val summaries: Map<String, TestSummary> = emptyMap(),
) : UiState {

    /** The first test, in level order, that still has sentences without a saved result. */
    val currentTestId: String?
        get() = levels.asSequence().flatMap { it.tests.asSequence() }
            .firstOrNull { !isCompleted(it.id) }?.id

    /** A test is completed once every one of its sentences has a saved result. */
    fun isCompleted(testId: String): Boolean {
        val summary = summaries[testId] ?: return false
        return summary.test.sentences.isNotEmpty() && summary.completedCount >= summary.test.sentences.size
    }

    /** The rows of one level: completed tests, the current one, and the ones after it. */
    fun itemsOf(level: SpeakingLevel): List<NorleVioItem> {
        val current = currentTestId
        return level.tests.map { test ->
            val state = when {
                isCompleted(test.id) -> TabState.COMPLETED
                test.id == current -> TabState.CURRENT
                else -> TabState.UPCOMING
            }
            NorleVioItem(test, summaries[test.id], state)
        }
    }
}
