package app.vocab2

/** 实时更新搜索词，写入 VocabState.searchQuery。 */
data class OnSearchQueryChange(val query: String) : Renderer
