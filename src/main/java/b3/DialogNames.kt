package b3

import android.view.View
import androidx.activity.ComponentDialog
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogAccess
import androidx.compose.ui.window.DialogProperties
import java.util.UUID

// The pieces of Compose's Dialog composable under the names the decompiled HostComposeView gives
// them; the dialog window itself is Compose's own.

typealias y_2 = DialogProperties

/** A dialog window for view, with its content layout h that the composable fills. */
class b0_2(
    onDismissRequest: () -> Unit,
    properties: DialogProperties,
    view: View,
    layoutDirection: LayoutDirection,
    density: Density,
    dialogId: UUID,
) {
    @JvmField
    val dialog: ComponentDialog = DialogAccess.create(onDismissRequest, properties, view, layoutDirection, density, dialogId)

    @JvmField
    val h = Layout()

    /** The dialog's content: the parent composition, the content (j) and, on c(), its composition. */
    inner class Layout {
        private var parent: CompositionContext? = null

        @JvmField
        val j = Slot()

        /** Create the composition once attached; the dialog's own layout does so on c(). */
        @JvmField
        var n = false

        fun setParentCompositionContext(parent: CompositionContext?) {
            this.parent = parent
        }

        fun c() {
            DialogAccess.setContent(dialog, parent!!, j.content as Function2<*, *, *>)
        }
    }

    class Slot {
        @JvmField
        var content: Any? = null

        fun setValue(value: Any?) {
            content = value
        }
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    fun updateParameters(onDismissRequest: () -> Unit, properties: DialogProperties, layoutDirection: LayoutDirection) =
        DialogAccess.updateParameters(dialog, onDismissRequest, properties, layoutDirection)

    fun disposeComposition() = DialogAccess.disposeComposition(dialog)
}

/** The launched effect that shows the dialog. */
class a_2(private val dialog: b0_2, private val completion: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        dialog.show()
        return Unit
    }
}

/** The disposable effect that dismisses the dialog and disposes its composition when it leaves. */
class b_2(private val dialog: b0_2, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = object : DisposableEffectResult {
        override fun dispose() {
            dialog.dismiss()
            dialog.disposeComposition()
        }
    }
}

/** The dialog's content: the latest content lambda, composed. */
class e_2(private val currentContent: State<*>, private val kind: Int) : (Composer, Int) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int): Any? {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (currentContent.value as (Composer, Int) -> Any?).invoke(composer, 0)
        }
        return Unit
    }
}

/** Makes a dialog's id. */
object f_2 {
    @JvmField
    val b: () -> UUID = { UUID.randomUUID() }
}
