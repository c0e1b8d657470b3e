/*
 * Adapts a composable call to a two-argument function. The first argument is cast to the composer,
 * and the handle state, modifier and offset captured at construction are forwarded to
 * HandleComposables.handle.
 */
package app.ui.state

import androidx.compose.runtime.*
import editing.HandleState
import kotlin.jvm.internal.Lambda
import ui.UiModifier

class ContentLambda(
    @JvmField val handleState: HandleState,
    @JvmField val modifier: UiModifier,
    @JvmField val offset: Long,
    flags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.m_2
        val changed = androidx.compose.runtime.c0_2.D(1)
        HandleComposables.handle(handleState, modifier, offset, composer, changed)
        return Unit
    }
}
