package ranges

object RangeMath {
    /** value held within min..max; throws when min is above max. */
    @JvmStatic
    fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
