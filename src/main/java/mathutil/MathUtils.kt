package mathutil

object MathUtils {
    /** base + (end - start) * fraction: with base == start, the linear step from start to end. */
    @JvmStatic
    fun interpolate(end: Float, start: Float, fraction: Float, base: Float): Float = (end - start) * fraction + base
}
