package app.vocab2

import viewmodel.UiState

/**
 * 词汇页 UI state。
 */
data class VocabState(
    val isLoading: Boolean,
    val topics: List<TopicItem>,
    val savedWords: List<QuizQuestion>,
    /** 当前展开的词条 key，null = 收起 */
    val expandedWord: String?,
    /** 是否在搜索模式 */
    val isSearching: Boolean,
    /** 搜索关键词 */
    val searchQuery: String
) : UiState
