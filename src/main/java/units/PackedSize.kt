package units

/** A size packed into a long: width in the high 32 bits, height in the low. */
class PackedSize(@JvmField val packed: Long) {
    val width: Int get() = (packed shr 32).toInt()
    val height: Int get() = (packed and 0xffffffffL).toInt()

    override fun equals(other: Any?): Boolean = other is PackedSize && other.packed == packed
    override fun hashCode(): Int = packed.hashCode()
    override fun toString(): String = "$width x $height"
}
