package geometry

/**
 * A 2D offset (Compose's Offset) as an object: the float bits of x in the high 32 bits of
 * [packedValue], those of y in the low 32. 0x7FC000007FC00000 (two NaNs) marks it unspecified.
 */
class SplashTimeoutParams(@JvmField val packedValue: Long) {
    val value: Long
        get() = packedValue

    companion object {
        @JvmStatic
        fun isSame(first: Long, second: Long): Boolean = first == second

        /** Both components times [factor]. */
        @JvmStatic
        fun scale(packed: Long, factor: Float): Long = pack(x(packed) * factor, y(packed) * factor)

        /** A copy that keeps the component [keep] names (1 = x, 2 = y) and sets the other to [value]. */
        @JvmStatic
        fun withComponent(packed: Long, keep: Int, value: Float): Long =
            pack(if (keep and 1 != 0) x(packed) else value, if (keep and 2 != 0) y(packed) else value)

        private fun x(packed: Long) = Float.fromBits((packed shr 32).toInt())

        private fun y(packed: Long) = Float.fromBits((packed and 0xffffffffL).toInt())

        private fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
