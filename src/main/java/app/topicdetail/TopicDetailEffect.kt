package app.topicdetail

import viewmodel.MviAction

/**
 * What TopicDetailViewModel asks the topic detail screen to do.
 */
interface TopicDetailEffect : MviAction

/** Leaves the topic. */
object BackEffect : TopicDetailEffect

/** The effects under the name the screen handles them by. */
typealias TopicDetailAction = TopicDetailEffect

typealias SpeakWordAction = SpeakWord
