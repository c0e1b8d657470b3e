package tracking

/** The velocity trackers of the x and y axes. */
class TrackerPair {
    var x: Any? = null
    var y: Any? = null
}
