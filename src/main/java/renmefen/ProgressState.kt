package renmefen

import viewmodel.UiState

/**
 * The result screen: average score, passed (80 and up) and failed counts, and each sentence.
 */
data class ProgressState(
    val averageScore: Int = 0,
    val testName: String = "",
    val isLoading: Boolean = true,
    val passedCount: Int = 0,
    val isCompleted: Boolean = false,
    val failedCount: Int = 0,
    val entries: List<ProgressEntry> = emptyList(),
) : UiState
