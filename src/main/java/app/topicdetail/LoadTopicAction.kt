/*
 * Intent asking the topic detail view model to load one topic by id.
 */
package app.topicdetail

data class Load(val topicId: String) : TopicDetailIntent
