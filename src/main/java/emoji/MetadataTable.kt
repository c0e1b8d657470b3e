package emoji

import java.nio.ByteBuffer

/**
 * The emoji font's metadata root table in its buffer: where the table starts, and where its
 * vtable starts and how long that vtable is.
 */
class MetadataTable {
    var buffer: ByteBuffer? = null
    var position: Int = 0
    var vtableStart: Int = 0
    var vtableSize: Short = 0

    /** The table-relative offset a field's vtable slot holds, or 0 when the field is absent. */
    fun fieldOffset(vtableOffset: Int): Int {
        val bb = buffer ?: return 0
        return if (vtableOffset < vtableSize) bb.getShort(vtableStart + vtableOffset).toInt() else 0
    }
}
