/*
 * A one-argument function object that, chosen by variant, either builds a styled TextLayoutResult
 * and appends it to a list, stores new substitution text on state.dalteDex, or sets whether that
 * substitution is shown. The last two variants share state.dalteDex: variant 1 creates it on first
 * use, and the show variant returns false and does nothing until that has happened. Both of these
 * then call o_2.m, o_2.l and o_2.k on state, in that order, and return true. Variant 0 instead
 * returns whether it added a layout.
 */
package daltedex

import app.dispatch.o_2
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.text.AnnotatedString
import l2.l0_2
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import l2.q_2
import androidx.compose.ui.text.MultiParagraphIntrinsics

// The variant selects which of the three substitution callbacks this instance performs.
internal class DalteDexUpdater(
    private val state: TextState,
    private val variant: Int,
): Lambda<Any>(1), (Any?) -> Any {

    /**
     * The argument type depends on the variant: a mutable list of TextLayoutResult for 0, an
     * AnnotatedString for 1, and a Boolean for any other value. A mismatched argument throws
     * ClassCastException at the cast.
     */
    override fun invoke(arg: Any?): Any {
        val state  = state
        return when (variant) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = arg as MutableList<TextLayoutResult>
                val input = state.layoutInfo
                // The style starts from state.textStyle and takes state.color (through j()) or
                // Color.g when no color is set; the other arguments are fixed values.
                val style = TextStyle.d(
                    state.textStyle,
                    state.color?.j() ?: Color.g,
                    0L,
                    0L,
                    0,
                    0L,
                    16777214
                )
                val layoutDirection = input.layoutDirection
                var layout: TextLayoutResult? = null
                // A layout is built only when layoutDirection, density, paragraph and
                // paragraphIntrinsics are all non-null; if any is null, nothing is added to the
                // list and the result is false.
                val created = if (layoutDirection != null) {
                    val density = input.density
                    if (density != null) {
                        val text = AnnotatedString(input.text)
                        if (input.paragraph != null && input.paragraphIntrinsics != null) {
                            // Clears bits 2 through 32 of prevConstraints and keeps the rest; for
                            // example, 0x2_0000_0007 becomes 0x2_0000_0003.
                            val requestMask = input.prevConstraints and 0x1fffffffcL.inv()
                            // Both parts are built from the same text, style, density, resolver
                            // and mask, with empty lists, so they stay consistent with each other;
                            // the size is taken from input.layoutSize unchanged.
                            TextLayoutResult(
                                l0_2(
                                    text,
                                    style,
                                    emptyList(),
                                    input.maxLines,
                                    input.softWrap,
                                    input.overflow,
                                    density,
                                    layoutDirection,
                                    input.fontFamilyResolver,
                                    requestMask
                                ),
                                q_2(
                                    MultiParagraphIntrinsics(
                                        text,
                                        style,
                                        emptyList(),
                                        density,
                                        input.fontFamilyResolver
                                    ),
                                    requestMask,
                                    input.maxLines,
                                    input.overflow
                                ),
                                input.layoutSize
                            )
                        } else null
                    } else null
                } else null
                if (created != null) {
                    list.add(created)
                    layout = created
                }
                // True only when a layout was appended to the list.
                layout != null
            }
            1 -> {
                val newText = (arg as AnnotatedString).b
                val current = state.dalteDex
                if (current != null) {
                    // Text equal to the current substitution leaves the value and its cache
                    // untouched, but the o_2 calls below still run and the result is still true.
                    if (newText != current.substitution) {
                        current.substitution = newText
                        // Without a cache only the text is stored; with one, every layout setting
                        // is copied from the current state before markDirty is called.
                        val cache = current.layoutCache
                        if (cache != null) {
                            val style = state.textStyle
                            val fontFamilyResolver = state.fontFamilyResolver
                            val overflow = state.overflow
                            val softWrap = state.softWrap
                            val maxLines = state.maxLines
                            val minLines = state.minLines
                            cache.text = newText
                            cache.style = style
                            cache.fontFamilyResolver = fontFamilyResolver
                            cache.overflow = overflow
                            cache.softWrap = softWrap
                            cache.maxLines = maxLines
                            cache.minLines = minLines
                            cache.markDirty()
                        }
                    }
                } else {
                    // On the first call, state.text becomes the original and the cache is seeded
                    // with the density from state.layoutInfo.
                    val newSubstitution = DalteDex(state.text, newText)
                    val newCache = TextLayoutInfo(
                        newText,
                        state.textStyle,
                        state.fontFamilyResolver,
                        state.overflow,
                        state.softWrap,
                        state.maxLines,
                        state.minLines
                    )
                    newCache.density = state.layoutInfo.density
                    newSubstitution.layoutCache = newCache
                    state.dalteDex = newSubstitution
                }
                o_2.m(state)
                o_2.l(state)
                o_2.k(state)
                true
            }
            else -> {
                // Any variant other than 0 or 1 takes this path.
                val show = arg as Boolean
                val current = state.dalteDex
                if (current == null) {
                    false
                } else {
                    // Only the flag changes here; the substitution text and its cache stay as they
                    // are.
                    current.isShowingSubstitution = show
                    o_2.m(state)
                    o_2.l(state)
                    o_2.k(state)
                    true
                }
            }
        }
    }
}
