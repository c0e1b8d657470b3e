/*
 * Effect naming the word the screen should play as speech.
 */
package app.topicdetail

data class SpeakWord(val word: String) : TopicDetailEffect
