/*
 * Intent that expands a word, or collapses it when already expanded.
 */
package app.topicdetail

data class OnWordToggle(val word: String) : TopicDetailIntent
