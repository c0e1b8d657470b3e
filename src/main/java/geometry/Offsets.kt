package geometry

import androidx.compose.ui.geometry.Offset

/** Offsets packed as x and y float bits in the high and low 32 bits, handed on to Compose's Offset. */
object Offsets {
    @JvmStatic
    fun pack(offset: Offset): Long =
        (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic
    fun unpack(packed: Long): Offset =
        Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))

    @JvmStatic
    fun minus(first: Long, second: Long): Long = pack(unpack(first) - unpack(second))

    @JvmStatic
    fun distance(packed: Long): Float = unpack(packed).getDistance()
}
