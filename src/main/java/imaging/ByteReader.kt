package imaging

/** Reads an image header byte by byte. */
interface ByteReader {
    @Throws(EndOfStreamException::class)
    fun read(): Short

    @Throws(EndOfStreamException::class)
    fun readUnsignedShort(): Int

    fun read(length: Int, buffer: ByteArray): Int

    fun skip(len: Long): Long
}
