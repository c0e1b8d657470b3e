/*
 * A bit grid stored row by row in one BitSet, where bit (x, y) sits at index y * width + x.
 */
package dj

import java.util.BitSet

/** A width x height matrix of bits (ZXing's BitMatrix); [c] sets a rectangle of bits. */
class b_2(@JvmField val width: Int, @JvmField val height: Int) {
    private val bits = BitSet(width * height)

    fun get(x: Int, y: Int): Boolean = bits.get(y * width + x)

    fun c(left: Int, top: Int, regionWidth: Int, regionHeight: Int) {
        require(top >= 0 && left >= 0) { "Left and top must be nonnegative" }
        require(regionHeight >= 1 && regionWidth >= 1) { "Height and width must be at least 1" }
        val right = left + regionWidth
        val bottom = top + regionHeight
        require(bottom <= height && right <= width) { "The region must fit inside the matrix" }
        for (y in top until bottom) {
            // Sets one row's run in a single call. For example, with width 10, left 2 and
            // regionWidth 3, row 1 sets indices 12 to 14.
            bits.set(y * width + left, y * width + right)
        }
    }
}
