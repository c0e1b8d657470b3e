package textmodel

import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.style.ResolvedTextDirection

/**
 * Compose's TextLayoutResult as the decompiled Java reads it: its paragraphs, its size packed as
 * IntSize (width in the high 32 bits, height in the low) and cursor rects as geometry.Rect.
 */
class TextLayoutResult(@JvmField val result: androidx.compose.ui.text.TextLayoutResult) {
    @JvmField
    val paragraphLayout = ParagraphLayout(result.multiParagraph)

    @JvmField
    val size: Long = (result.size.width.toLong() shl 32) or (result.size.height.toLong() and 0xffffffffL)

    fun getCursorRect(offset: Int): geometry.Rect =
        result.getCursorRect(offset).let { geometry.Rect(it.left, it.top, it.right, it.bottom) }

    fun getBidiRunDirection(offset: Int): ResolvedTextDirection = result.getBidiRunDirection(offset)

    fun getLineLeft(line: Int): Float = result.getLineLeft(line)

    fun getLineRight(line: Int): Float = result.getLineRight(line)
}

/** Compose's MultiParagraph (the lines of a laid-out text) with ranges packed as TextRange keeps them. */
class ParagraphLayout(@JvmField val paragraphs: MultiParagraph) {
    /** Fills array with the left, top, right and bottom of each character of range, four floats each. */
    fun fillBoundingBoxes(array: FloatArray, range: Long) {
        paragraphs.fillBoundingBoxes(androidx.compose.ui.text.TextRange(TextRange.start(range), TextRange.end(range)), array, 0)
    }

    fun getLineForVerticalPosition(y: Float): Int = paragraphs.getLineForVerticalPosition(y)

    fun getLineTop(line: Int): Float = paragraphs.getLineTop(line)

    fun getLineBottom(line: Int): Float = paragraphs.getLineBottom(line)
}
