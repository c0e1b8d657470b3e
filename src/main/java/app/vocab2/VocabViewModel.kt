/*
 * Drives the vocabulary screen. It starts in a loading state and fills topics and saved words from
 * the repository and the TTS player. Each Renderer intent becomes either a state update or a
 * one-off ComposeTarget sent through dispatch. Navigation and speech are emitted for the UI layer
 * and not performed here.
 */
package app.vocab2

import androidx.lifecycle.viewModelScope
import words.TtsPlayer
import words.VocabRepository
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import viewmodel.ApplicationViewModel
import viewmodel.MviIntent

/**
 * 词汇页的 ViewModel。
 */
class VocabViewModel(
    private val vocabRepository: VocabRepository,
    private val ttsPlayer: TtsPlayer
) : ApplicationViewModel<VocabState>(VocabState(true, emptyList(), emptyList(), null, false, "")) {

    // 创建时加载主题与已学词汇
    init {
        viewModelScope.launch {
            val topics = vocabRepository.getTopics()
            val savedWords = ttsPlayer.getSavedWords()
            // isLoading turns false only here and in Refresh, so if either load call throws, the
            // screen stays in its loading state.
            mutableState.update { it.copy(isLoading = false, topics = topics, savedWords = savedWords) }
        }
    }

    // 转发到 handleIntent
    override fun onAction(event: MviIntent) {
        // Any MviIntent that is not a Renderer makes this cast throw ClassCastException.
        handleIntent(event as Renderer)
    }

    // 单一 when(Renderer) 处理所有分支
    fun handleIntent(intent: Renderer) {
        when (intent) {
            // Refresh does not set isLoading back to true, so the current lists stay visible until
            // the reloaded ones replace them.
            Refresh -> {
                viewModelScope.launch {
                    val topics = vocabRepository.getTopics()
                    val savedWords = ttsPlayer.getSavedWords()
                    mutableState.update { it.copy(isLoading = false, topics = topics, savedWords = savedWords) }
                }
            }
            is OnTopicClick -> {
                dispatch(NavigateToTopicDetail(intent.topicId))
            }
            is OnWordToggle -> {
                // Tapping the open word collapses it to null, and tapping another word moves the
                // expansion there, so at most one word is open.
                mutableState.update { it.copy(expandedWord = if (it.expandedWord == intent.word) null else intent.word) }
            }
            is OnPlayAudio -> {
                // 朗读交给界面层：发出 SpeakWord 一次性指令。
                dispatch(SpeakWord(intent.word))
            }
            ToggleSearch ->
                mutableState.update {
                    // Turning search off also empties searchQuery, so the next search starts
                    // blank, while turning it on leaves the query as it is.
                    if (it.isSearching) it.copy(isSearching = false, searchQuery = "") else it.copy(isSearching = true)
                }
            ClearSearch ->
                mutableState.update { it.copy(isSearching = false, searchQuery = "") }
            is OnSearchQueryChange ->
                mutableState.update { it.copy(searchQuery = intent.query) }
        }
    }
}
