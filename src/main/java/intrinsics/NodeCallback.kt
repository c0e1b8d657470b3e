package intrinsics

import app.holder.TextFieldDrawNode
import text.input.TextFieldValue
import textmodel.TextRange

/**
 * A node's three-argument semantics actions, chosen by kind. Kind 4: a text field's SetSelection,
 * start and end in the text shown unless relativeToOriginal; false when the field is not editable
 * (its singleLine flag), the selection is already that, or the range is outside the text.
 */
class NodeCallback(@JvmField val target: Any?, @JvmField val kind: Int) : (Int, Int, Boolean) -> Boolean {
    override fun invoke(start: Int, end: Int, relativeToOriginal: Boolean): Boolean {
        when (kind) {
            4 -> {
                val node = target as TextFieldDrawNode
                if (!node.singleLine) return false
                val mapping = node.offsetMapping
                val from = if (relativeToOriginal) start else mapping.transformedToOriginal(start)
                val to = if (relativeToOriginal) end else mapping.transformedToOriginal(end)
                val value = node.textFieldValue
                if (from == TextRange.start(value.selection) && to == TextRange.end(value.selection)) return false
                if (minOf(from, to) < 0 || maxOf(from, to) > value.annotatedText.length) return false
                node.editProcessor.onValueChange(TextFieldValue(value.annotatedText, TextRange.pack(from, to), null))
                return true
            }
            else -> throw IllegalStateException("NodeCallback has no kind $kind")
        }
    }
}
