package editing

/** What key moves remember between presses: the x the caret had before moving up or down a line. */
class PositionCache {
    @JvmField
    var position: Float? = null
}
