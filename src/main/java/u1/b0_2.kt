package u1

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

/** Compose's pointerInput modifier factory under its obfuscated name. */
object b0_2 {
    /** A modifier that runs [handler] over its pointer events, restarted when [key] changes. */
    @JvmStatic
    fun a(key: Any?, handler: PointerInputEventHandler): Modifier =
        Modifier.pointerInput(key) { with(handler) { invoke() } }
}
