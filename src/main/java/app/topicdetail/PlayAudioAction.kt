/*
 * Intent that makes the view model dispatch a SpeakWord effect.
 */
package app.topicdetail

data class OnPlayAudio(val word: String) : TopicDetailIntent
