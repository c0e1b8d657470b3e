package vectors

/** Velocities packed as Compose packs a Velocity: x's float bits high, y's low. */
object Velocities {
    @JvmStatic
    fun of(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
