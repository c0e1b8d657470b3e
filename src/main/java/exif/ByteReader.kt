package exif

import imaging.EndOfStreamException

/** Reads an image header from a stream, big-endian. */
interface ByteReader {
    @Throws(EndOfStreamException::class)
    fun getUInt16(): Int

    @Throws(EndOfStreamException::class)
    fun getUInt8(): Short

    fun skip(n: Long): Long

    @Throws(EndOfStreamException::class)
    fun read(length: Int, buffer: ByteArray): Int
}
