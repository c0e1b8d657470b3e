/*
 * Handles the result screen's events. LoadResult looks up the test and its saved progress in a
 * coroutine on viewModelScope. Retry, Next and Back are dispatched as NorleVioEffects, and Next
 * first asks the word finder for the following test id. testId remembers the loaded test for Retry
 * and Next.
 */
package renmefen

import androidx.lifecycle.viewModelScope
import app.speaking.model.SpeakingProgress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sync.upload.CircularWordFinder
import sync.upload.SpeakingStore
import sync.upload.TestRepository
import upload.UploadSettings
import viewmodel.HideAppViewModel

/**
 * The result of a finished speaking test, with retry and next.
 */
class SpeakingViewModel(
    private val testRepository: TestRepository,
    internal val repository: SpeakingStore,
    private val uploadSettings: UploadSettings,
    private val wordFinder: CircularWordFinder,
) : HideAppViewModel<ProgressState, NorleVioEvent, NorleVioEffect>(ProgressState()) {

    /** The test shown; null until LoadResult. */
    private var testId: String? = null

    internal val uiStateFlow get() = mutableState

    /** An event from the screen, handed to [onAction]. */
    fun dispatch(event: NorleVioEvent) = onAction(event)

    override fun onAction(action: NorleVioEvent) {
        when (action) {
            is NorleVioEvent.LoadResult -> viewModelScope.launch {
                // Stored before the lookup, so Retry and Next use this id even if the test turns
                // out to be missing.
                testId = action.testId
                val test = testRepository.getTest(action.testId)
                if (test == null) {
                    dispatch(NorleVioEffect.Finish)
                    return@launch
                }
                // first() reads one snapshot, so progress saved afterwards is not counted here.
                @Suppress("UNCHECKED_CAST")
                val progress = repository.localSource.progressFlow.first() as List<SpeakingProgress>
                // Completed when every sentence of the test has a saved result.
                val done = progress.filter { it.testId == test.id }.map { it.sentenceIndex }.toSet()
                // Example: sentences 0, 1 and 2 with saved results for 0 and 2 give done {0, 2},
                // so completed is false.
                loadSpeakingProgress(test.id, test, test.sentences.all { it.index in done })
            }

            NorleVioEvent.Retry -> testId?.let { dispatch(NorleVioEffect.ShowInterstitialRetry(it)) }

            NorleVioEvent.Next -> {
                val current = testId ?: return
                viewModelScope.launch {
                    // When the finder returns null, nothing is dispatched.
                    wordFinder.findNextWord(current)?.let { dispatch(NorleVioEffect.ShowInterstitialNext(it)) }
                }
            }

            NorleVioEvent.Back -> dispatch(NorleVioEffect.Finish)
        }
    }
}
