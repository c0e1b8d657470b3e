package app.holder

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import semantics.SemanticsConfig
import text.input.CommitTextCommand
import text.input.FinishComposingCommand
import text.input.TextFieldValue
import textmodel.TextRange

/**
 * A text field's semantics actions that take one argument, chosen by kind: 0 autofill and 2 set
 * text replace the text; 1 adds the field's layout (if it has one) to the list given; the one made
 * with the receiver inserts text at the cursor. Each answers whether it was handled; the flag the
 * node sets IsEditable from (singleLine) gates the edits.
 */
class SemanticsCallback private constructor(
    @JvmField val node: TextFieldDrawNode,
    @JvmField val kind: Int,
    @JvmField val receiver: SemanticsConfig?
) : (Any?) -> Boolean {
    constructor(node: TextFieldDrawNode, kind: Int) : this(node, kind, null)

    constructor(node: TextFieldDrawNode, receiver: SemanticsConfig) : this(node, INSERT, receiver)

    override fun invoke(p1: Any?): Boolean {
        val state = node.editProcessor
        when (kind) {
            0, 2 -> TextFieldDrawNode.applyTextInput(node, state, (p1 as AnnotatedString).text, node.singleLine)
            1 -> {
                val layout = state.layoutResult ?: return false
                @Suppress("UNCHECKED_CAST")
                (p1 as MutableList<TextLayoutResult>).add(layout)
            }
            INSERT -> {
                if (!node.singleLine) return false
                val text = (p1 as AnnotatedString).text
                val session = state.inputSession
                if (session != null) {
                    val newValue = state.processor.apply(listOf(FinishComposingCommand(), CommitTextCommand(text, 1)))
                    session.updateState(null, newValue)
                    state.onValueChange(newValue)
                } else {
                    val value = node.textFieldValue
                    val start = TextRange.getMin(value.selection)
                    val cursor = start + text.length
                    state.onValueChange(TextFieldValue(value.text.replaceRange(start, TextRange.getMax(value.selection), text), TextRange.pack(cursor, cursor), 4))
                }
            }
            else -> throw IllegalStateException("SemanticsCallback has no kind $kind")
        }
        return true
    }

    private companion object {
        const val INSERT = -1
    }
}
