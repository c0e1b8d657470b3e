package editing

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.recyclerview.widget.b1_2
import text.input.TextFieldValue
import textmodel.TextRange

/**
 * A text field's selection while one key command moves or deletes: the text, the selection
 * (packed, the caret at its end), and the layout that word and line moves read, whose offsets
 * offsetMapping turns to and from the text's. Without a layout there are no word or line offsets.
 */
class SelectionState(
    value: TextFieldValue,
    @JvmField val offsetMapping: b1_2,
    @JvmField val layoutResult: TextLayoutResult?,
    @JvmField val cache: PositionCache,
) {
    @JvmField
    val text: AnnotatedString = value.annotatedText

    @JvmField
    var selection: Long = value.selection

    fun setSelection(start: Int, end: Int) {
        selection = TextRange.pack(start, end)
    }

    private fun caret(): Int = offsetMapping.originalToTransformed(TextRange.end(selection))

    fun isLeftToRight(): Boolean = layoutResult?.getParagraphDirection(caret()) != ResolvedTextDirection.Rtl

    /** The start of the word before the caret (0 at the text's start). */
    fun previousWordOffset(): Int? {
        val layout = layoutResult ?: return null
        var offset = caret()
        while (offset > 0) {
            val word = layout.getWordBoundary(offset)
            if (word.start < offset) return offsetMapping.transformedToOriginal(word.start)
            offset--
        }
        return 0
    }

    /** The end of the word after the caret (the text's length at its end). */
    fun nextWordOffset(): Int? {
        val layout = layoutResult ?: return null
        val length = layout.layoutInput.text.length
        var offset = caret()
        while (offset < length) {
            val word = layout.getWordBoundary(offset)
            if (word.end > offset) return offsetMapping.transformedToOriginal(word.end)
            offset++
        }
        return text.length
    }

    /** The start of the caret's line. */
    fun lineStartOffset(): Int? {
        val layout = layoutResult ?: return null
        val line = layout.getLineForOffset(offsetMapping.originalToTransformed(TextRange.getMin(selection)))
        return offsetMapping.transformedToOriginal(layout.getLineStart(line))
    }

    /** The end of the caret's line, before any line break. */
    fun lineEndOffset(): Int? {
        val layout = layoutResult ?: return null
        val line = layout.getLineForOffset(offsetMapping.originalToTransformed(TextRange.getMax(selection)))
        return offsetMapping.transformedToOriginal(layout.getLineEnd(line, true))
    }
}
