package units

/** Gives a size packed into a long (width in the high 32 bits, height in the low). */
interface SizeSource {
    fun packedSize(): Long
}
