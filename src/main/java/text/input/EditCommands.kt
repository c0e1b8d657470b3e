package text.input

import androidx.compose.ui.text.AnnotatedString
import com.google.android.material.datepicker.r_2
import text.model.TextRangeValue

/**
 * Commits [text]: it replaces the composing text, or else the selection. A newCursorPosition above
 * 0 puts the cursor that far from the end of the text (1 is just after it), else that far before
 * its start.
 */
class CommitTextCommand(@JvmField val text: String, @JvmField val newCursorPosition: Int) : EditCommand {
    override fun applyTo(value: r_2) {
        val start = if (value.hasComposition()) value.compositionStart else minOf(value.selectionStart, value.selectionEnd)
        val end = if (value.hasComposition()) value.compositionEnd else maxOf(value.selectionStart, value.selectionEnd)
        value.replace(start, end, text)
        val cursor = if (newCursorPosition > 0) start + text.length + newCursorPosition - 1 else start + newCursorPosition
        value.selectionStart = cursor.coerceIn(0, value.text.length)
        value.selectionEnd = value.selectionStart
    }
}

/** Deletes all the text, with the composing region. */
class DeleteAllCommand : EditCommand {
    override fun applyTo(value: r_2) = value.replace(0, value.text.length, "")
}

/** Ends the composing region, keeping its text. */
class FinishComposingCommand : EditCommand {
    override fun applyTo(value: r_2) {
        value.compositionStart = -1
        value.compositionEnd = -1
    }
}

/**
 * Applies edit commands to a text field's value: each batch starts from [value] and leaves the
 * result there.
 */
class EditProcessor {
    var value: TextFieldValue = TextFieldValue("", TextRangeValue.Zero, 4)

    fun apply(commands: List<EditCommand>): TextFieldValue {
        val current = value
        val buffer = r_2(current.text)
        buffer.selectionStart = TextRangeValue.start(current.selection)
        buffer.selectionEnd = TextRangeValue.end(current.selection)
        current.composition?.let {
            buffer.compositionStart = TextRangeValue.getMin(it.packedValue)
            buffer.compositionEnd = TextRangeValue.getMax(it.packedValue)
        }
        for (command in commands) command.applyTo(buffer)
        val composition = if (buffer.hasComposition()) TextRangeValue(TextRangeValue.pack(buffer.compositionStart, buffer.compositionEnd)) else null
        value = TextFieldValue(AnnotatedString(buffer.text.toString()), TextRangeValue.pack(buffer.selectionStart, buffer.selectionEnd), composition)
        return value
    }
}
