package app.vocab2

/**
 * 展开/收起一个词条。
 */
data class OnWordToggle(val word: String) : Renderer
