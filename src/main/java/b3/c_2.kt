/*
 * Captures every HostComposeView argument so the call can be replayed.
 */
package b3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.c0_2
import androidx.compose.ui.window.DialogProperties
import app.util2.HostComposeView

/** Recomposes HostComposeView with the same arguments. */
class c_2(
    private val onDismissRequest: () -> Unit,
    private val properties: DialogProperties,
    private val content: x0.q_2,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, flags: Int): Any? {
        // The incoming flags are ignored; the captured changed value with its lowest bit set goes
        // through c0_2.D instead.
        HostComposeView(onDismissRequest, properties, content, composer, c0_2.D(changed or 1))
        return Unit
    }
}
