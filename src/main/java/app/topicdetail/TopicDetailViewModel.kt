/*
 * Holds the topic detail screen state and turns intents into state updates or effects. Load
 * fetches the topic on viewModelScope. OnWordToggle changes expandedWord at once and may start a
 * background repository call. OnPlayAudio and BackIntent only dispatch effects.
 */
package app.topicdetail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import words.TopicDetailRepository
import words.WordRepository
import viewmodel.BaseViewModel

// ============================================================
// TOPIC DETAIL VIEWMODEL
// ============================================================

class TopicDetailViewModel(
    private val loadTopicUseCase: TopicDetailRepository,
    private val speakWordUseCase: WordRepository
) : BaseViewModel<TopicDetailState, TopicDetailIntent>(
    initialState = TopicDetailState(isLoading = true)
) {
    
    override fun onAction(action: TopicDetailIntent) {
        when (action) {
            is Load -> {
                viewModelScope.launch {
                    // The repository returns a Result, so on failure topic becomes null, and
                    // isLoading is cleared either way.
                    val result = loadTopicUseCase(action.topicId)
                    mutableState.update {
                        it.copy(
                            isLoading = false,
                            topic = result.getOrNull()
                        )
                    }
                }
            }
            
            is OnWordToggle -> {
                // Toggling the already expanded word collapses it
                val wordsMax = if (state.value.expandedWord == action.word) null else action.word
                
                // The state is updated before the topic id is read, so state.value already holds
                // the new expandedWord.
                mutableState.update { it.copy(expandedWord = wordsMax) }
                
                val topicId = state.value.topic?.id
                // The call runs only on expand: with cat expanded, toggling cat gives null and no
                // call, while toggling dog gives dog and calls.
                if (topicId != null && wordsMax == action.word) {
                    viewModelScope.launch {
                        // Any failure is dropped, so the expanded state stays as set.
                        speakWordUseCase(topicId, action.word)
                            .onFailure { }
                    }
                }
            }
            
            is OnPlayAudio -> {
                dispatch(SpeakWord(action.word))
            }
            
            BackIntent -> {
                dispatch(BackEffect)
            }
        }
    }
}
