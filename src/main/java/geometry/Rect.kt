package geometry

/** A rectangle by its edges, as the decompiled Java reads Compose's Rect: fields, and packed offsets. */
class Rect(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
) {
    /** Moved by a packed Offset: x's float bits in the high 32 bits, y's in the low. */
    fun translate(offset: Long): Rect {
        val dx = Float.fromBits((offset shr 32).toInt())
        val dy = Float.fromBits((offset and 0xffffffffL).toInt())
        return Rect(left + dx, top + dy, right + dx, bottom + dy)
    }

    /** True when it has no area (an edge at or past its opposite). */
    fun isEmpty(): Boolean = left >= right || top >= bottom

    override fun equals(other: Any?): Boolean =
        other is Rect && left == other.left && top == other.top && right == other.right && bottom == other.bottom

    override fun hashCode(): Int =
        ((left.hashCode() * 31 + top.hashCode()) * 31 + right.hashCode()) * 31 + bottom.hashCode()

    override fun toString(): String = "Rect.fromLTRB($left, $top, $right, $bottom)"
}
