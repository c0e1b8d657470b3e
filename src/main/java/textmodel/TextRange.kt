package textmodel

/**
 * A text range packed into one Long, as Compose's TextRange keeps it: start in the high 32 bits,
 * end in the low 32 bits. The companion reads packed values directly.
 */
class TextRange(@JvmField val packedValue: Long) {

    override fun equals(other: Any?): Boolean = other is TextRange && other.packedValue == packedValue

    override fun hashCode(): Int = packedValue.hashCode()

    override fun toString(): String = "TextRange(${start(packedValue)}, ${end(packedValue)})"

    companion object {
        /** The empty range at offset 0. */
        @JvmField
        val Zero: Long = pack(0, 0)

        @JvmStatic
        fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

        @JvmStatic
        fun start(packed: Long): Int = (packed shr 32).toInt()

        @JvmStatic
        fun end(packed: Long): Int = (packed and 0xffffffffL).toInt()

        @JvmStatic
        fun getMin(packed: Long): Int = minOf(start(packed), end(packed))

        @JvmStatic
        fun getMax(packed: Long): Int = maxOf(start(packed), end(packed))

        @JvmStatic
        fun isCollapsed(packed: Long): Boolean = start(packed) == end(packed)

        @JvmStatic
        fun equalsRange(first: Long, second: Long): Boolean = first == second

        /** Both ends moved into [minimum, maximum]; the range is returned as is when they already are. */
        @JvmStatic
        fun constrain(packed: Long, minimum: Int, maximum: Int): Long {
            val start = start(packed).coerceIn(minimum, maximum)
            val end = end(packed).coerceIn(minimum, maximum)
            return if (start != start(packed) || end != end(packed)) pack(start, end) else packed
        }
    }
}
