package app.vocab2

/**
 * 点某一个主题。
 */
data class OnTopicClick(val topicId: String) : Renderer
