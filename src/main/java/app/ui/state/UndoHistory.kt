package app.ui.state

import text.input.TextFieldValue

/** A text field's earlier values for undo, and the undone ones for redo; a new edit ends redo. */
class UndoHistory {
    private val undoStack = ArrayDeque<TextFieldValue>()
    private val redoStack = ArrayDeque<TextFieldValue>()

    /** Keeps value as the one undo goes back to, before it is edited. */
    fun snapshot(value: TextFieldValue) {
        undoStack.addLast(value)
        redoStack.clear()
    }

    fun undo(current: TextFieldValue): TextFieldValue? {
        val previous = undoStack.removeLastOrNull() ?: return null
        redoStack.addLast(current)
        return previous
    }

    fun redo(current: TextFieldValue): TextFieldValue? {
        val next = redoStack.removeLastOrNull() ?: return null
        undoStack.addLast(current)
        return next
    }
}
