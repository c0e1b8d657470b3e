/*
 * Draws one of two composable contents from a single two-argument function object, chosen by the
 * kind fixed at construction. The text constructor sets kind 0, which emits two nodes in turn: a
 * box-policy node holding the tag as a subtitle, then a row-policy node holding the text and two
 * action buttons. The list constructor sets kind 1, which passes the list, tag and both callbacks
 * to a separate list content function. In kind 0, every node follows the same order: open it, set
 * the measure policy, the local map, the key hash and the modifier, emit its children, then close
 * it with p(true).
 */
package app.chat2

import androidx.compose.runtime.c0_2
import androidx.compose.runtime.m_2
import androidx.compose.runtime.*

import kotlin.Function as Callback

import app.util3.AppUtils

import graphics.Shapes

import support.ComposeSupport as LogHelper

import java.util.List

import kotlin.Unit

import layout.Arrangements
import layout.BoxLayouts
import layout.RowLayouts

import material.Texts

import node.NodeOps

import ui.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier

/**
 * Composable content shared by two call sites. Kind 0 draws the bubble built below;
 * any other kind forwards the list and callbacks to the list content.
 */
class ContentLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val tag: String,
    @JvmField val value: Any,
    @JvmField val firstCallback: Callback<*>,
    @JvmField val secondCallback: Callback<*>,
) : Function2<Any?, Any?, Unit> {

    /**
     * Stores the list as value and the two single-argument callbacks, and sets kind 1 so that
     * invoke forwards to the list content; the index argument is not kept.
     */
    constructor(
        list: List<*>,
        tag: String,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        index: Int
    ) : this(1, tag, list, firstCallback, secondCallback)

    /**
     * Sets kind 0 and stores the text as value; invoke later casts both callbacks back to
     * Function0, so their types must agree with this constructor.
     */
    constructor(
        tag: String,
        text: String,
        firstCallback: Function0<*>,
        secondCallback: Function0<*>
    ) : this(0, tag, text, firstCallback, secondCallback)

    /**
     * o must be the composer and o1 the Int flags, or the casts below throw ClassCastException.
     */
    override fun invoke(o: Any?, o1: Any?) {
        when (kind) {
            0 -> {
                val text = value as String
                val firstAction = firstCallback as Function0<*>
                val secondAction = secondCallback as Function0<*>
                val composer = o as m_2
                val flags = o1 as Int
                // Worked example: flags 2 gives hasChanges false and flagBit 0, and flags 3 gives
                // true and 1. N's result then decides whether the content is emitted or Q runs
                // instead.
                val hasChanges = (flags and 3) != 2
                val flagBit = flags and 1
                val composerImpl = composer as t_2
                if (composerImpl.N(flagBit, hasChanges)) {
                    val bubbleShapeStart = ChatComponents.BubbleShapeStart
                    val baseModifier = EmptyModifier.instance
                    // Built from the inside out: the clip to BubbleShapeStart applies first and
                    // each outer call wraps the previous result. The middle call takes the same
                    // shape with 1f and hoverGray, and the outermost call adds 14f and 10f.
                    val bubbleModifier = baseModifier.let {
                        androidx.compose.foundation.layout.b_2.e(
                            com.bumptech.glide.f_2.e(
                                androidx.compose.foundation.a_2.b(
                                    AppUtils.clip(baseModifier, bubbleShapeStart),
                                    theme.ColorPalette.fadedClear,
                                    Shapes.backgroundShape
                                ),
                                1f,
                                theme.ColorPalette.hoverGray,
                                bubbleShapeStart
                            ),
                            14f,
                            10f
                        )
                    }
                    val alignment = Alignments.boxAlignment
                    val boxPolicy = BoxLayouts.measurePolicy(alignment, false)
                    // The hash of T is captured before the node opens, so it can be compared with
                    // K() when the key hash is set.
                    val hashCode = composerImpl.T.hashCode()
                    val columnDensity = composerImpl.l()
                    val bubbleMeasured = ComposedModifiers.materialize(composerImpl, bubbleModifier)
                    val function0 = NodeOps.create
                    // When S is true the node comes from NodeOps.create through k; otherwise i0 is
                    // called. The property setters below run after either branch.
                    composerImpl.Z()
                    if (composerImpl.S) {
                        composerImpl.k(function0)
                    } else {
                        composerImpl.i0()
                    }
                    val bubbleAlign = NodeOps.setMeasurePolicy
                    c0_2.A(composerImpl, boxPolicy, bubbleAlign)
                    val bubbleDensity = NodeOps.setLocalMap
                    c0_2.A(composerImpl, columnDensity, bubbleDensity)
                    val bubbleHash = NodeOps.setKeyHash
                    // The key hash is written only when S is set or K() differs from the captured
                    // hash, so an unchanged hash skips the write.
                    if (composerImpl.S || composerImpl.K() != hashCode) {
                        LogHelper.updateKeyHash(hashCode, composerImpl, hashCode, bubbleHash)
                    }
                    val bubbleMeasure = NodeOps.setModifier
                    c0_2.A(composerImpl, bubbleMeasured, bubbleMeasure)
                    val titleStyle = theme.TextStyles.subtitleStyle
                    val titleColor = theme.ColorPalette.infoTeal
                    Texts.text(tag, null, titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 65530)
                    // Closes the box node before the row node opens; the second p(true) closes the
                    // row.
                    composerImpl.p(true)
                    // Children are spaced by 6 with rowAlignment, and the setter lambdas from the
                    // box node are reused for this node.
                    val rowPolicy = RowLayouts.measurePolicy(Arrangements.spacedBy(6), Alignments.rowAlignment, composerImpl, 54)
                    val hashCode1 = composerImpl.T.hashCode()
                    val columnDensity1 = composerImpl.l()
                    // The row gets the plain empty modifier, not the bubble modifier.
                    val mod = baseModifier
                    val textMeasured = ComposedModifiers.materialize(composerImpl, mod)
                    composerImpl.Z()
                    if (composerImpl.S) {
                        composerImpl.k(function0)
                    } else {
                        composerImpl.i0()
                    }
                    c0_2.A(composerImpl, rowPolicy, bubbleAlign)
                    c0_2.A(composerImpl, columnDensity1, bubbleDensity)
                    if (composerImpl.S || composerImpl.K() != hashCode1) {
                        LogHelper.updateKeyHash(hashCode1, composerImpl, hashCode1, bubbleHash)
                    }
                    c0_2.A(composerImpl, textMeasured, bubbleMeasure)
                    val textStyle = theme.TextStyles.legalStyle
                    Texts.text(text, null, theme.ColorPalette.borderGray, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 65530)
                    // Both buttons follow the text in the row: the first callback goes to
                    // ErrorContentColor and the second to ReportMessageButton.
                    ChatComponents.ErrorContentColor(firstAction, composerImpl, 0)
                    ChatComponents.ReportMessageButton(secondAction, composerImpl, 0)
                    composerImpl.p(true)
                    // Returning here skips Q, so Q runs only when N returns false.
                    return
                }
                composerImpl.Q()
            }
            else -> {
                // The casts mirror the list constructor, and the flags passed on are replaced with
                // c0_2.D(1).
                val list = value as List<*>
                val firstAction = firstCallback as Function1<*, *>
                val secondAction = secondCallback as Function1<*, *>
                val composer = o as m_2
                o1 as Int
                val updatedFlags = c0_2.D(1)
                com.bumptech.glide.e_2.e(list, tag, firstAction, secondAction, composer, updatedFlags)
            }
        }
    }
}
