/*
 * Re-invokes one of five composable render functions, selected by kind, with the four stored
 * arguments and the stored changed flags. Each secondary constructor fixes kind and places its
 * parameters into the slots first to fourth. invoke reads those slots back in the order its
 * branch's render call expects. Kinds 0 and 3 store their arguments in a different order from the
 * one they are passed on in, so a constructor and its branch must be changed together. invoke
 * always returns Unit, whatever kind is set.
 */
package app.compose.interop

import androidx.compose.runtime.c0_2
import androidx.compose.runtime.*

import app.ui.content.ContentSlot
import app.ui.modifier.UiModifier
import app.ui.nodes.NodeHandle
import app.ui.scroll.ScrollAdapter
import app.ui.scroll.ScrollContent
import app.ui.scroll.ScrollSource
import app.ui.style.StyleSpec
import app.ui.widgets.WidgetModel
import app.ui.widgets.WidgetPanel
import app.ui.widgets.WidgetRow
import app.ui.widgets.WidgetShape
import app.ui.widgets.WidgetState
import app.ui.widgets.WidgetStyle

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Restarts the composable selected by [kind] with its captured arguments and updated changed flags.
 */
class ComposeInvokeLambda private constructor(
    val kind: Int,
    val changedFlags: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Takes kind from the caller. Its fourth slot is typed ContentSlot, which matches branches 1
     * and 2, the only branches that cast fourth to ContentSlot.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: ContentSlot,
        changedFlags: Int,
        kind: Int,
    ) : this(
        kind,
        changedFlags,
        first,
        second,
        third,
        fourth,
    )

    /**
     * Fixes kind 0 and stores the UiModifier in fourth, after the three functions. Branch 0 passes
     * fourth second, so the render call receives modifier, content,
     * valueEqualityReferenceProvider, runBlock in this constructor's parameter order.
     */
    constructor(
        modifier: Function1<*, *>,
        content: UiModifier,
        valueEqualityReferenceProvider: Function1<*, *>,
        runBlock: Function1<*, *>,
        changedFlags: Int,
    ) : this(
        0,
        changedFlags,
        modifier,
        valueEqualityReferenceProvider,
        runBlock,
        content,
    )

    /**
     * Fixes kind 3 and stores runBlock in third and target in fourth. Branch 3 swaps them back, so
     * the call receives key, block, target, runBlock.
     */
    constructor(
        key: ScrollSource,
        block: Function0<*>,
        target: UiModifier,
        runBlock: InteropSpec,
        changedFlags: Int,
    ) : this(
        3,
        changedFlags,
        key,
        block,
        runBlock,
        target,
    )

    /**
     * Fixes kind 4. No case matches 4, so it reaches the else branch, which passes all four slots
     * in stored order.
     */
    constructor(
        delegate: NodeHandle,
        provider: Function0<*>,
        content: ScrollAdapter,
        valueEqualityReferenceProvider: InteropSpec,
        changedFlags: Int,
    ) : this(
        4,
        changedFlags,
        delegate,
        provider,
        content,
        valueEqualityReferenceProvider,
    )

    /**
     * The first argument is cast to m_2 and forwarded to every render call. A value of another
     * type throws ClassCastException before anything renders.
     */
    override fun invoke(m: Any?, changedHint: Any?): Any? {
        // Any kind other than 0 to 3 falls to the else branch, so a mistaken kind casts to
        // ScrollContent's types and fails there.
        when (kind) {
            0 -> {
                // Every branch passes changedFlags or 1 through c0_2.D. This sets bit 0: 6 becomes
                // 7, while 7 stays 7.
                androidx.compose.ui.viewinterop.a_2.b(
                    first as Function1<*, *>,
                    fourth as UiModifier,
                    second as Function1<*, *>,
                    third as Function1<*, *>,
                    m as m_2,
                    c0_2.D(
                        changedFlags or 1,
                    ),
                )
            }

            1 -> {
                WidgetPanel.render(
                    first as WidgetModel,
                    second as WidgetStyle,
                    third as WidgetShape,
                    fourth as ContentSlot,
                    m as m_2,
                    c0_2.D(
                        changedFlags or 1,
                    ),
                )
            }

            2 -> {
                WidgetRow.render(
                    first as Function0<*>,
                    second as WidgetState,
                    third as StyleSpec,
                    fourth as ContentSlot,
                    m as m_2,
                    c0_2.D(
                        changedFlags or 1,
                    ),
                )
            }

            3 -> {
                // The argument order here is first, second, fourth, third, which undoes the order
                // used by the kind-3 constructor.
                com.facebook.appevents.n_2.F(
                    first as ScrollSource,
                    second as Function0<*>,
                    fourth as UiModifier,
                    third as InteropSpec,
                    m as m_2,
                    c0_2.D(
                        changedFlags or 1,
                    ),
                )
            }

            else -> {
                ScrollContent.render(
                    first as NodeHandle,
                    second as Function0<*>,
                    third as ScrollAdapter,
                    fourth as InteropSpec,
                    m as m_2,
                    c0_2.D(
                        changedFlags or 1,
                    ),
                )
            }
        }
        // The render result is discarded, and Unit is returned even though the declared type is
        // Any?.
        return Unit
    }
}
