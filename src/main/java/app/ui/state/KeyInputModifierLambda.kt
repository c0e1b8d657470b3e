/*
 * Builds the key-input modifier for a text field inside a three-argument composable lambda whose
 * second argument is the composer. Each call reads a PositionCache and a KeyHandlerState from the
 * composer and creates either one only when the read returns the sentinel in `empty`. It then
 * constructs a fresh KeyEventProcessor from those two objects and the captured field state,
 * selection manager, value and options. A reference to the processor's process function is wrapped
 * by a_2.a into the returned modifier.
 */
package app.ui.state

import androidx.compose.runtime.*
import editing.PositionCache
import selection.TextSelectionManager as SelectionManager
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionHandle
import text.input.TextFieldValue as FieldValue

class KeyInputModifierLambda(
    @JvmField val state: FieldState,
    @JvmField val manager: SelectionManager,
    @JvmField val value: FieldValue,
    @JvmField val editable: Boolean,
    @JvmField val singleLine: Boolean,
    @JvmField val offsetMapping: androidx.recyclerview.widget.b1_2,
    @JvmField val history: UndoHistory,
    @JvmField val onValueChange: Function1<Any?, Any?>,
    @JvmField val imeAction: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as androidx.compose.runtime.t_2
        composer.V(851809892)
        var cache = composer.K()
        val empty = androidx.compose.runtime.l_2.a
        if (cache === empty) {
            cache = PositionCache()
            composer.f0(cache)
        }
        val positionCache = cache as PositionCache
        var handlerState = composer.K()
        if (handlerState === empty) {
            handlerState = KeyHandlerState()
            composer.f0(handlerState)
        }
        val keyState = handlerState as KeyHandlerState
        // The processor is rebuilt on every call, so a change to any captured field reaches it.
        // Only the cache and the handler state can come back from the composer rather than being
        // new.
        val processor = KeyEventProcessor(
            state, manager, value, editable, singleLine, positionCache, offsetMapping, history, keyState,
            onValueChange, imeAction
        )
        val changed = composer.h(processor)
        var reference = composer.K()
        // Recreate the key handler reference whenever the processor changed
        if (changed || reference === empty) {
            // The reference binds `process` on this call's processor. When neither condition
            // holds, the reference read from the composer is used even though a new processor was
            // built.
            val created = ReferenceAdapter(
                1, processor, KeyEventProcessor::class.java, "process",
                "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 0
            )
            composer.f0(created)
            reference = created
        }
        @Suppress("UNCHECKED_CAST")
        val modifier = androidx.compose.ui.input.key.a_2.a((reference as FunctionHandle) as Function1<Any?, Any?>)
        composer.p(false)
        return modifier
    }
}
