package norlevio

import androidx.lifecycle.viewModelScope
import app.norlevio.NorleVioBackClick
import app.norlevio.navigation.DetailTarget
import app.norlevio.navigation.OpenNorleVio
import app.norlevio.navigation.ResultTarget
import app.norlevio.navigation.StatsMerger
import app.norlevio.navigation.TabEvent
import app.norlevio.navigation.TestSummary
import app.speaking.model.SpeakingLevel
import app.speaking.model.SpeakingProgress
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import language.NavigateBack
import upload.TestUploadSource
import upload.UploadProgressStore
import viewmodel.HideAppViewModel

/**
 * The speaking test list: levels and tests with their progress, updated whenever a result is
 * saved. A completed test opens its result, any other test opens the test itself.
 */
class NorleVioViewModel(
    private val uploadSource: TestUploadSource,
    private val progressStore: UploadProgressStore,
) : HideAppViewModel<NorleVioState, TabEvent, TabEvent>(NorleVioState()) {

    init {
        viewModelScope.launch {
            // StatsMerger type 0 pairs the levels with a summary per test.
            @Suppress("UNCHECKED_CAST")
            val merge = StatsMerger(3, null, 0)
                as suspend (List<SpeakingLevel>, List<SpeakingProgress>) -> Pair<List<SpeakingLevel>, Map<String, TestSummary>>
            combine(flow { emit(uploadSource.loadLevels()) }, progressStore.progress, merge)
                .collect { (levels, summaries) ->
                    mutableState.update { it.copy(isLoading = false, levels = levels, summaries = summaries) }
                }
        }
    }

    override fun onAction(action: TabEvent) {
        when (action) {
            is OpenNorleVio -> dispatch(
                if (state.value.isCompleted(action.testId)) ResultTarget(action.testId) else DetailTarget(action.testId)
            )
            NorleVioBackClick -> dispatch(NavigateBack)
            else -> Unit
        }
    }
}

/** The list's view model under the name the dependency graph builds it by. */
typealias NorleVioNavigator = NorleVioViewModel
