package app.ui.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextLayoutResult
import text.input.EditProcessor
import text.input.InputSessionUpdater
import text.input.TextFieldValue

/** Takes a text field's new value. */
fun interface ValueChangeHandler {
    operator fun invoke(value: TextFieldValue)
}

/**
 * A text field's editing state: the processor its edits go through, the input session it started
 * (null while none runs), the handlers of new values and action keys, whether it has focus, and
 * its latest layout (null before the first).
 */
class TextFieldState(@JvmField val onValueChange: ValueChangeHandler, @JvmField val onImeAction: ImeActionHandler) {
    @JvmField
    val processor = EditProcessor()

    @JvmField
    var inputSession: InputSessionUpdater? = null

    var hasFocus by mutableStateOf(false)

    @JvmField
    var layoutResult: TextLayoutResult? = null

    fun isFocused(): Boolean = hasFocus
}

/** The same state under the name the text field's effects give it. */
typealias FieldState = TextFieldState
