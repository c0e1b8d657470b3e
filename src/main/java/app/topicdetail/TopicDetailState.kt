package app.topicdetail

import vocab.VocabTopic
import viewmodel.UiState

// ============================================================
// TOPIC DETAIL STATE
// ============================================================

data class TopicDetailState(
    val isLoading: Boolean = true,
    val topic: VocabTopic? = null,
    val expandedWord: String? = null
) : UiState
