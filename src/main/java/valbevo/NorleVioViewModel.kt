/*
 * Runs the speaking test screen as a state machine: UI events enter through dispatch and onAction,
 * and processEvent updates the state flow and dispatches effects such as speaking, stopping
 * listening or opening settings. Load fetches the test and speaks its first sentence, and granted
 * mic permission turns recording on and stops speech. A non-blank final speech result is passed
 * with the current sentence to wordMatchCoroutine. saveResults uploads the answers map and then
 * dispatches navigation to the result.
 */
package valbevo

import androidx.lifecycle.viewModelScope

import app.speaking.model.ScoringResult
import progress.ProgressEntry
import sync.upload.SpeechRecognizer2
import sync.upload.SyncUploader
import sync.upload.TestRepository
import viewmodel.HideAppViewModel

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NorleVioViewModel(
    private val testRepository: TestRepository,
    private val speechRecognizer: SpeechRecognizer2,
    private val answerRepository: SyncUploader
) : HideAppViewModel<NorleVioDetailState, NorleVioEvent, NorleVioEffect>(
    NorleVioDetailState(
        isLoading = true,
        test = null,
        currentIndex = 0,
        completedIndices = emptySet(),
        isRecording = false,
        partialText = "",
        isMicPermissionDialogVisible = false,
    )
) {
    /**
     * Scores keyed by sentence index; saveResults turns each entry into one ProgressEntry, so an
     * index appears at most once.
     */
    internal val answers = mutableMapOf<Int, ScoringResult>()

    /** An event from the screen, handed to [onAction]. */
    fun dispatch(event: NorleVioEvent) = onAction(event)

    override fun onAction(action: NorleVioEvent) = processEvent(action)

    private fun processEvent(event: NorleVioEvent) {
        when (event) {
            is Load -> viewModelScope.launch {
                val test = testRepository.getTest(event.testId)
                mutableState.update { it.copy(test = test, isLoading = false, isRecording = false) }
                test?.sentences?.getOrNull(0)?.text?.let { dispatch(SpeakSentence(it)) }
            }
            OnMicToggle -> {
                // Tapping while recording stops it; otherwise recording starts only after the
                // permission result event arrives.
                if (state.value.isRecording) {
                    mutableState.update { it.copy(isRecording = false) }
                    dispatch(NorleVioEffect.StopListening)
                } else {
                    dispatch(NorleVioEffect.RequestMicPermission)
                }
            }
            OnRetrySpeak -> {
                state.value.currentSentence?.let { dispatch(SpeakSentence(it)) }
            }
            OnBackClick -> {
                dispatch(NorleVioEffect.Finish)
            }
            is OnSpeechResult -> {
                // The final text is shown and recording ends before any checks, so a missing test
                // or sentence leaves just this update.
                mutableState.update { it.copy(isRecording = false, partialText = event.text) }

                val test = state.value.test ?: return
                val index = state.value.currentIndex
                val result = test.sentences.getOrNull(index) ?: return
                val original = result.text ?: return

                if (event.text.isNotBlank()) {
                    // Scores the spoken text, moves to the next sentence and saves after the last one
                    viewModelScope.launch {
                        wordMatchCoroutine(this@NorleVioViewModel, event.text, original, index, test)
                    }
                } else {
                    // Blank recognition is dropped: partial text is cleared and the index stays
                    // unchanged, so the user can try again.
                    mutableState.update { it.copy(partialText = "") }
                }
            }

            is OnPartialSpeechResult ->
                mutableState.update { it.copy(partialText = event.text) }

            is OnSpeechError ->
                mutableState.update { it.copy(isRecording = false, partialText = "") }

            // update returns Unit, so also runs the settings effect after the dialog is hidden.
            MicPermissionDenied -> mutableState.update {
                it.copy(isMicPermissionDialogVisible = false)
            }.also {
                dispatch(NorleVioEffect.OpenAppSettings)
            }

            OnDismissMicPermissionDialog ->
                mutableState.update { it.copy(isRecording = false, isMicPermissionDialogVisible = false) }

            is OnMicPermissionResult -> {
                if (event.granted) {
                    mutableState.update { it.copy(isRecording = true, partialText = "") }
                    dispatch(NorleVioEffect.StopSpeaking)
                } else {
                    mutableState.update { it.copy(isRecording = false) }
                }
            }
        }
    }

    /**
     * Uploads every answer in a single call, then navigates; if uploadItems throws, navigation is
     * skipped.
     */
    internal suspend fun saveResults(testId: String) {
        answerRepository.uploadItems(
            answers.map { (index, result) ->
                ProgressEntry(
                    testId = testId,
                    sentenceIndex = index,
                    score = result.score,
                    wordDetails = result.wordDetails
                )
            }
        )
        dispatch(NavigateToResult(testId))
    }
}
