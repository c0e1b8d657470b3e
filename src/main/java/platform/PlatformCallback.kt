package platform

import app.ui.state.ValueChangeHandler
import kotlin.jvm.internal.h0_2
import text.input.EditCommand
import text.input.EditProcessor
import text.input.InputSessionUpdater

/**
 * Edit-command handlers under one class, chosen by kind. Kind 10: the edits an input method sent to
 * a text field go through its processor (first); the new value goes to the session held in third
 * (if it started) and to the field's onValueChange (second).
 */
class PlatformCallback(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : (List<EditCommand>) -> Unit {
    override fun invoke(commands: List<EditCommand>) {
        when (kind) {
            10 -> {
                val newValue = (first as EditProcessor).apply(commands)
                ((third as h0_2).a as InputSessionUpdater?)?.updateState(null, newValue)
                (second as ValueChangeHandler).invoke(newValue)
            }
            else -> throw IllegalStateException("PlatformCallback has no kind $kind")
        }
    }
}
