package app.topicdetail

import viewmodel.MviIntent
import viewmodel.UiEvent

/**
 * What the topic detail screen sends to TopicDetailViewModel.
 */
interface TopicDetailIntent : MviIntent, UiEvent

/** Back in the topic header. */
object BackIntent : TopicDetailIntent

/** The load of a topic under the name the screen sends it by. */
typealias LoadTopicAction = Load
