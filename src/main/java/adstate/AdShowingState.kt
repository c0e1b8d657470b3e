package adstate

/** Whether a full-screen ad is on screen now (set while the app is in the foreground with one). */
object AdShowingState {
    @JvmField
    var isAdShowing: Boolean = false
}
