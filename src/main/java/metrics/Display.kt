package metrics

/** A screen's metrics: density is pixels per dp. */
interface Display {
    fun density(): Float
}
