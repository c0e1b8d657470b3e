/*
 * Handles a text field's hardware key presses against one snapshot of the field's value and
 * settings, all fixed when the processor is built. process looks only at key-down events. A
 * printable character typed without Ctrl goes through KeyHandlerState for dead-key combining and
 * is then committed; every other key is matched by its key code. Text edits go through apply,
 * which records the old value in history before running the field's processor. Caret moves build a
 * new TextFieldValue that keeps the same text and composition. Either way, the result leaves
 * through onValueChange.
 */
package app.ui.state

import android.view.KeyEvent
import androidx.recyclerview.widget.b1_2
import editing.PositionCache
import editing.SelectionState
import selection.TextSelectionManager
import text.input.CommitTextCommand
import text.input.EditCommand
import text.input.ImeActionValue
import text.input.TextFieldValue
import textmodel.TextRange

/**
 * A text field's hardware keys. A typed character (a dead key combined with the next) is committed;
 * the editing keys move the caret, delete, select all, copy, cut, paste, undo and redo, and Enter
 * starts a new line or, in a single-line field, performs the field's action. Edits go through the
 * field's processor; new values go to onValueChange.
 */
class KeyEventProcessor(
    @JvmField val state: FieldState,
    @JvmField val manager: TextSelectionManager,
    @JvmField val value: TextFieldValue,
    @JvmField val editable: Boolean,
    @JvmField val singleLine: Boolean,
    @JvmField val positionCache: PositionCache,
    @JvmField val offsetMapping: b1_2,
    @JvmField val history: UndoHistory,
    @JvmField val keyState: KeyHandlerState,
    @JvmField val onValueChange: Function1<Any?, Any?>,
    @JvmField val imeAction: Int
) {
    /** True when the key was handled. */
    fun process(event: KeyEvent): Boolean {
        // Only key-down is handled and key-up returns false, so each press acts once; auto-repeat
        // arrives as further key-down events.
        if (event.action != KeyEvent.ACTION_DOWN) return false
        // Enter and Tab carry control characters, and Delete carries none, so they fall through to
        // the key-code switch along with all Ctrl combinations.
        if (event.unicodeChar != 0 && !event.isCtrlPressed && !Character.isISOControl(event.unicodeChar)) {
            if (!editable) return false
            // A dead key yields null. It is reported as handled without committing anything, and
            // the next character combines with it.
            val codePoint = keyState.consume(event) ?: return true
            apply(CommitTextCommand(String(Character.toChars(codePoint)), 1))
            positionCache.position = null
            return true
        }
        val selection = SelectionState(value, offsetMapping, state.layoutResult, positionCache)
        val collapsed = TextRange.isCollapsed(value.selection)
        when (event.keyCode) {
            // SelectionLambda's shared commands: 3 moves the caret left, 4 right; 5 to 10 delete
            // before or after it (a character, a word, to the line's edge).
            KeyEvent.KEYCODE_DPAD_LEFT -> select(SelectionLambda.MOVE_LEFT, selection)
            KeyEvent.KEYCODE_DPAD_RIGHT -> select(SelectionLambda.MOVE_RIGHT, selection)
            KeyEvent.KEYCODE_MOVE_HOME -> selection.lineStartOffset()?.let { selectAt(it, selection) }
            KeyEvent.KEYCODE_MOVE_END -> selection.lineEndOffset()?.let { selectAt(it, selection) }
            KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_FORWARD_DEL -> {
                if (!editable) return false
                val forward = event.keyCode == KeyEvent.KEYCODE_FORWARD_DEL
                val command = when {
                    // With a non-empty selection, any delete commits empty text over the
                    // selection, whatever the direction or modifier keys.
                    !collapsed -> CommitTextCommand("", 1)
                    event.isCtrlPressed -> (if (forward) SelectionLambda.DELETE_NEXT_WORD else SelectionLambda.DELETE_PREVIOUS_WORD).invoke(selection)
                    event.isAltPressed -> (if (forward) SelectionLambda.DELETE_TO_LINE_END else SelectionLambda.DELETE_TO_LINE_START).invoke(selection)
                    else -> (if (forward) SelectionLambda.DELETE_FORWARD else SelectionLambda.DELETE_BACKWARD).invoke(selection)
                }
                // A null command means nothing was deleted. The value stays unchanged, but the key
                // still counts as handled.
                if (command != null) apply(command as EditCommand)
            }
            KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_NUMPAD_ENTER -> {
                if (!editable) return false
                // In a single-line field, Enter performs the configured action and inserts
                // nothing.
                if (singleLine) state.onImeAction(ImeActionValue(imeAction)) else apply(CommitTextCommand("\n", 1))
            }
            KeyEvent.KEYCODE_TAB -> {
                // Tab is left unhandled in single-line or read-only fields.
                if (!editable || singleLine) return false
                apply(CommitTextCommand("\t", 1))
            }
            // Ctrl+A selects from 0 to the text length; for example, "hello" gives the selection
            // 0..5.
            KeyEvent.KEYCODE_A -> if (event.isCtrlPressed) selectAt(0, selection, value.text.length) else return false
            KeyEvent.KEYCODE_C -> if (event.isCtrlPressed) manager.copy(false) else return false
            // Copy works in read-only fields, but cut and paste need the field to be editable.
            KeyEvent.KEYCODE_X -> if (event.isCtrlPressed && editable) manager.cut() else return false
            KeyEvent.KEYCODE_V -> if (event.isCtrlPressed && editable) manager.paste() else return false
            KeyEvent.KEYCODE_Z, KeyEvent.KEYCODE_Y -> {
                if (!event.isCtrlPressed || !editable) return false
                // Ctrl+Y and Ctrl+Shift+Z redo, while plain Ctrl+Z undoes. A null result from
                // history changes nothing.
                val redo = event.keyCode == KeyEvent.KEYCODE_Y || event.isShiftPressed
                (if (redo) history.redo(value) else history.undo(value))?.let { onValueChange(it) }
            }
            else -> return false
        }
        return true
    }

    private fun apply(command: EditCommand) {
        // The snapshot is taken before the edit, so an undo returns the text as it was before this
        // command.
        history.snapshot(value)
        onValueChange(state.processor.apply(listOf(command)))
    }

    private fun select(move: SelectionLambda, selection: SelectionState) {
        move.invoke(selection)
        // onValueChange fires only when the move actually changed the selection, for example not
        // for Left at offset 0.
        if (selection.selection != value.selection) {
            onValueChange(TextFieldValue(value.annotatedText, selection.selection, value.composition))
        }
    }

    /**
     * end defaults to start, giving a collapsed caret. For example, End on a line ending at offset
     * 12 gives 12..12.
     */
    private fun selectAt(start: Int, selection: SelectionState, end: Int = start) {
        selection.setSelection(start, end)
        if (selection.selection != value.selection) {
            onValueChange(TextFieldValue(value.annotatedText, selection.selection, value.composition))
        }
    }
}
