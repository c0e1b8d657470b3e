package text.input

import androidx.recyclerview.widget.b1_2
import app.ui.core.MatrixCallback
import app.ui.edit.EditCommandHandler
import app.ui.geometry.FloatRect
import app.ui.state.ImeActionHandler
import text.model.LayoutResult

/** The platform side of text input: the input method connection of one view. */
interface PlatformTextInput {
    fun startInput()

    fun stopInput()

    fun showSoftwareKeyboard()

    fun hideSoftwareKeyboard()

    /** The editor's value changed from oldValue (null when unknown) to newValue. */
    fun updateState(oldValue: EditingValue?, newValue: EditingValue)

    /** A field starts input with its value and options; edits and action keys go to the handlers. */
    fun beginInput(value: EditingValue, imeOptions: ImeConfig, onEditCommand: EditCommandHandler, onImeAction: ImeActionHandler)

    /** The field's latest layout, for the cursor position the input method is told. */
    fun updateTextLayoutResult(
        value: EditingValue,
        offsetMapping: b1_2,
        layoutResult: LayoutResult,
        matrixCallback: MatrixCallback,
        innerBounds: FloatRect,
        outerBounds: FloatRect
    )

    /** The focused rect, to be kept in view. */
    fun notifyFocusedRect(rect: FloatRect)
}
