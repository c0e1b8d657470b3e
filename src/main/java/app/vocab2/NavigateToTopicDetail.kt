package app.vocab2

/**
 * 跳转到主题详情页。携带 OnTopicClick 的 topicId。
 */
data class NavigateToTopicDetail(val topicId: String) : ComposeTarget
