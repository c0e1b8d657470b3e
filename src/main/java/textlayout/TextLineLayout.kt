package textlayout

import android.text.Layout

/**
 * A laid-out text read by line. An upstream offset at a line break belongs to the end of the line
 * before it.
 */
class TextLineLayout(val lineLayout: Layout) {

    fun getLineEnd(line: Int): Int = lineLayout.getLineEnd(line)

    fun getPrimaryHorizontal(offset: Int, upstream: Boolean): Float = horizontal(offset, upstream, true)

    fun getSecondaryHorizontal(offset: Int, upstream: Boolean): Float = horizontal(offset, upstream, false)

    private fun horizontal(offset: Int, upstream: Boolean, primary: Boolean): Float {
        val line = com.bumptech.glide.e_2.s(lineLayout, offset, upstream)
        // At the break the position is the end of the earlier line, on the side its text runs to.
        if (line != lineLayout.getLineForOffset(offset)) {
            val rtl = lineLayout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT
            return if (rtl) lineLayout.getLineLeft(line) else lineLayout.getLineRight(line)
        }
        return if (primary) lineLayout.getPrimaryHorizontal(offset) else lineLayout.getSecondaryHorizontal(offset)
    }
}
