package topicdetail

/** Leaving the topic detail screen, as the screen handles it. */
typealias CloseTopicAction = app.topicdetail.BackEffect
