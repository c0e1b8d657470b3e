/*
 * Performs the same three variant-selected jobs as DalteDexUpdater, but on a TextFieldState
 * holding a DalteDexValue with a TextLayout cache. Variant 0 copies an existing layout result and
 * swaps in only the style. Variant 1 resets the cached layout data whenever the text changes. The
 * show variant first passes the current value to state.onShowSubstitution and then sets the flag.
 * Variants 1 and 2 end with o_2.m, l and k on state, in that order, and return true; the show
 * variant returns false before variant 1 has created state.dalteDex.
 */
package daltedex

import app.dispatch.o_2
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.text.AnnotatedString
import l2.l0_2
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle

// The variant selects which of the three substitution callbacks this instance performs.
internal class TextFieldStateUpdater(
    private val state: TextFieldState,
    private val variant: Int
) : Lambda<Any>(1), (Any?) -> Any {

    override fun invoke(arg: Any?): Any {
        val state = state
        return when (variant) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = arg as MutableList<TextLayoutResult>
                // With no previous layout result, nothing is added to the list and the result is
                // false.
                val input = state.layoutInfo.textLayoutResult
                val layout = input?.let {
                    val inputValue = it.a
                    // Every field of the previous input is carried over as it is, except the
                    // style. That is rebuilt from state.textStyle and state.color, or Color.g when
                    // color is null.
                    val newInputValue = l0_2(
                        inputValue.a,
                        TextStyle.d(
                            state.textStyle,
                            state.color?.j() ?: Color.g,
                            0L,
                            0L,
                            0,
                            0L,
                            16777214
                        ),
                        inputValue.c,
                        inputValue.d,
                        inputValue.e,
                        inputValue.f,
                        inputValue.g,
                        inputValue.h,
                        inputValue.i,
                        inputValue.j
                    )
                    // The other two parts of the previous result are reused, so only the style
                    // differs from the old layout.
                    TextLayoutResult(
                        newInputValue,
                        it.b,
                        it.c
                    ).also {
                        list.add(it)
                    }
                }
                layout != null
            }
            1 -> {
                val newText = arg as AnnotatedString
                val current = state.dalteDex
                if (current != null) {
                    if (newText != current.substitution) {
                        current.substitution = newText
                        val cache = current.layoutCache
                        if (cache != null) {
                            val style = state.textStyle
                            val fontFamilyResolver = state.fontFamilyResolver
                            val overflow = state.overflow
                            val softWrap = state.softWrap
                            val maxLines = state.maxLines
                            val minLines = state.minLines
                            cache.text = newText
                            // This comparison must run before cache.style is overwritten on the
                            // next line; otherwise the new style would be compared with itself.
                            val sameLayout = style.c(cache.style)
                            cache.style = style
                            if (!sameLayout) {
                                cache.paragraphIntrinsics = null
                                cache.textLayoutResult = null
                                cache.cachedIntrinsicHeight = -1
                                cache.cachedIntrinsicHeightInputWidth = -1
                            }
                            cache.fontFamilyResolver = fontFamilyResolver
                            cache.overflow = overflow
                            cache.softWrap = softWrap
                            cache.maxLines = maxLines
                            cache.minLines = minLines
                            // Each text change resets placeholders to an empty list, drops the
                            // cached intrinsics and layout result, and sets both height fields to
                            // -1, whatever the style comparison found.
                            cache.placeholders = emptyList()
                            cache.paragraphIntrinsics = null
                            cache.textLayoutResult = null
                            cache.cachedIntrinsicHeight = -1
                            cache.cachedIntrinsicHeightInputWidth = -1
                        }
                    }
                } else {
                    // On the first call, state.text becomes the original and the new cache takes
                    // its density from state.layoutInfo.
                    val newSubstitution = DalteDexValue(state.text, newText)
                    val newCache = TextLayout(
                        newText,
                        state.textStyle,
                        state.fontFamilyResolver,
                        state.overflow,
                        state.softWrap,
                        state.maxLines,
                        state.minLines,
                        emptyList()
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
                val show = arg as Boolean
                val current = state.dalteDex
                if (current == null) {
                    false
                } else {
                    // The callback receives the value before its flag changes, so it still sees
                    // the old isShowingSubstitution.
                    state.onShowSubstitution?.invoke(current)
                    // state.dalteDex is read again because the callback may have replaced or
                    // cleared it; if it was cleared, no flag is set, yet the o_2 calls run and the
                    // result is still true.
                    state.dalteDex?.isShowingSubstitution = show
                    o_2.m(state)
                    o_2.l(state)
                    o_2.k(state)
                    true
                }
            }
        }
    }
}
