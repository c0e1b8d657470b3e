package scroll

import kotlin.math.abs

/** Helpers of the wheel scroll deltas. */
object ScrollDeltas {
    /** A delta too small to move anything: below half a pixel, or not a number. */
    @JvmStatic
    fun isNegligible(delta: Float): Boolean = delta.isNaN() || abs(delta) < 0.5f

    /** x and y packed as float bits, x in the high half. */
    @JvmStatic
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
