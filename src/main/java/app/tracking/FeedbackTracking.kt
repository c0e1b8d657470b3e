package app.tracking

/** Whether the feedback screen's tracking is on. */
object FeedbackTracking {
    @JvmField
    var isEnabled: Boolean = true
}
