package app.holder

import text.input.ImeActionValue

/**
 * A text field's semantics actions without arguments, chosen by kind: 1 cut, 2 paste, 3 the action
 * key, 4 click, 5 long click, 6 copy. Each answers that it was handled.
 */
class ActionCallback(@JvmField val node: TextFieldDrawNode, @JvmField val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        val state = node.editProcessor
        when (kind) {
            1 -> node.selectionManager.cut()
            2 -> node.selectionManager.paste()
            3 -> state.onImeAction(ImeActionValue(node.imeOptions.imeAction))
            // A click focuses the field, or shows the keyboard of the focused field's session.
            4 -> if (!state.isFocused()) node.focusRequester.requestFocus() else state.inputSession?.platformInput?.showSoftwareKeyboard()
            5 -> if (!state.isFocused()) node.focusRequester.requestFocus()
            6 -> node.selectionManager.copy(true)
            else -> throw IllegalStateException("ActionCallback has no kind $kind")
        }
        return true
    }
}
