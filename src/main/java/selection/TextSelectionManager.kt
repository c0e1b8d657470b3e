package selection

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import text.input.TextFieldValue
import textmodel.TextRange

/**
 * A text field's clipboard actions on its selection: copy, cut and paste act on value and hand the
 * new value to onValueChange. Without a clipboard they do nothing.
 */
class TextSelectionManager {
    @JvmField
    var value: TextFieldValue = TextFieldValue("", TextRange.Zero, 4)

    @JvmField
    var onValueChange: (TextFieldValue) -> Unit = {}

    @JvmField
    var clipboardManager: ClipboardManager? = null

    /** Copies the selected text; with cancelSelection the selection then collapses to its end. */
    fun copy(cancelSelection: Boolean) {
        val min = TextRange.getMin(value.selection)
        val max = TextRange.getMax(value.selection)
        if (min == max) return
        clipboardManager?.setText(AnnotatedString(value.text.substring(min, max))) ?: return
        if (cancelSelection) onValueChange(TextFieldValue(value.annotatedText, TextRange.pack(max, max), null))
    }

    /** Copies the selected text and removes it. */
    fun cut() {
        val min = TextRange.getMin(value.selection)
        val max = TextRange.getMax(value.selection)
        if (min == max) return
        val clipboard = clipboardManager ?: return
        clipboard.setText(AnnotatedString(value.text.substring(min, max)))
        onValueChange(TextFieldValue(value.text.removeRange(min, max), TextRange.pack(min, min), 4))
    }

    /** Puts the clipboard's text in place of the selection, the cursor after it. */
    fun paste() {
        val text = clipboardManager?.getText()?.text ?: return
        val min = TextRange.getMin(value.selection)
        val max = TextRange.getMax(value.selection)
        val cursor = min + text.length
        onValueChange(TextFieldValue(value.text.replaceRange(min, max, text), TextRange.pack(cursor, cursor), 4))
    }
}
