/*
 * Copies an editing value into an ExtractedText covering the whole text, with the selection put in
 * order and the single-line flag set only when the text has no newline.
 */
package text.platform

import android.view.inputmethod.ExtractedText
import text.input.EditingValue
import textmodel.TextRange

/** The whole value as the input method's extracted text. */
object ExtractedTextFactory {
    @JvmStatic
    fun create(value: EditingValue): ExtractedText {
        val extracted = ExtractedText()
        extracted.text = value.annotatedText
        extracted.startOffset = 0
        extracted.partialEndOffset = value.annotatedText.length
        // A partialStartOffset of -1 tells the input method this is the full text, not a changed
        // span.
        extracted.partialStartOffset = -1
        // A reversed selection is put in order: packed (5, 2) gives start 2, end 5.
        extracted.selectionStart = TextRange.getMin(value.selection)
        extracted.selectionEnd = TextRange.getMax(value.selection)
        extracted.flags = if ('\n' in value.text) 0 else ExtractedText.FLAG_SINGLE_LINE
        return extracted
    }
}
