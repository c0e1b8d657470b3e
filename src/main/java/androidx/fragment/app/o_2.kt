package androidx.fragment.app

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties

/** Kind 1: the side effect that hands a dialog its latest dismiss callback, properties and direction. */
class o_2(
    private val target: Any?,
    private val onDismissRequest: Any?,
    private val properties: Any?,
    private val layoutDirection: Any?,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (target as b3.b0_2).updateParameters(
            onDismissRequest as () -> Unit,
            properties as DialogProperties,
            layoutDirection as LayoutDirection,
        )
    }
}
