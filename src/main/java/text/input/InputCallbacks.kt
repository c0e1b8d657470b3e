package text.input

import app.ui.core.MatrixCallback
import app.ui.edit.EditCommandHandler
import app.ui.state.ImeActionHandler

/** The handlers an input session holds before a field starts input and after it stops: they drop what they get. */
object InputCallbacks {
    @JvmField
    val initialEditCommand: EditCommandHandler = {}

    @JvmField
    val initialImeAction: ImeActionHandler = {}

    @JvmField
    val stoppedEditCommand: EditCommandHandler = {}

    @JvmField
    val stoppedImeAction: ImeActionHandler = {}

    @JvmField
    val defaultMatrixCallback: MatrixCallback = {}
}
