package textlayout

import kotlin.math.ceil

object TextLayoutMath {
    /** The float rounded up to a whole number. */
    @JvmStatic
    fun ceilToInt(value: Float): Int = ceil(value).toInt()
}
