/*
 * Fourteen single-argument callbacks for text editing, scrolling, link styling and semantics are
 * gathered here and dispatched on `id`, with one shared companion instance per id. Caret moves and
 * delete commands read the caret from the low 32 bits of the packed Long selection. They find
 * target positions through TextBoundaries or the state's word and line offset helpers. Delete
 * branches return a SurroundingDelete holding counts before and after the caret, or null when no
 * target exists. The remaining branches restore a ScrollerPosition, split link ranges and write a
 * semantics flag.
 */
package app.ui.state

import editing.SelectionState
import scroll.ScrollOrientation
import kotlin.jvm.internal.Lambda
import semantics.SemanticsConfig
import semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString.Range as AnnotatedRange
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle as SpanAttributes
import textinput.SurroundingDelete

/**
 * arity is passed to Lambda, but every companion instance uses 1, matching Function1.
 */
class SelectionLambda(arity: Int, @JvmField val id: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    companion object {
        @JvmField val NO_OP_INTERCEPT = SelectionLambda(1, 0)
        @JvmField val NO_OP_INTERCEPT_ALT = SelectionLambda(1, 1)
        @JvmField val NO_OP_VALUE = SelectionLambda(1, 2)
        @JvmField val MOVE_LEFT = SelectionLambda(1, 3)
        @JvmField val MOVE_RIGHT = SelectionLambda(1, 4)
        @JvmField val DELETE_BACKWARD = SelectionLambda(1, 5)
        @JvmField val DELETE_FORWARD = SelectionLambda(1, 6)
        @JvmField val DELETE_PREVIOUS_WORD = SelectionLambda(1, 7)
        @JvmField val DELETE_NEXT_WORD = SelectionLambda(1, 8)
        @JvmField val DELETE_TO_LINE_START = SelectionLambda(1, 9)
        @JvmField val DELETE_TO_LINE_END = SelectionLambda(1, 10)
        @JvmField val RESTORE_SCROLLER = SelectionLambda(1, 11)
        @JvmField val SPLIT_LINK_RANGES = SelectionLambda(1, 12)
        @JvmField val SET_SEMANTICS = SelectionLambda(1, 13)
    }

    override fun invoke(p1: Any?): Any? {
        val id = this.id
        // command starts as null and is returned unchanged by branches 6 to 10 when no target
        // offset is found.
        var command: SurroundingDelete? = null
        return when (id) {
            // Ids 0, 1 and 2 ignore their argument and return Unit.
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> {
                val state = p1 as SelectionState
                val cache = state.cache
                // The cached position is cleared before anything else, so it is reset even when
                // the text is empty and the caret does not move.
                cache.position = null
                val styled = state.text
                val text = styled.text
                val text2 = styled.text
                if (text.length > 0) {
                    // Left depends on direction: in left-to-right text the caret goes to the
                    // previous boundary, otherwise to the next; branch 4 mirrors this for right.
                    if (state.isLeftToRight()) {
                        cache.position = null
                        if (text2.length > 0) {
                            val current = state.selection
                            // With the selection's low word at 5 and a previous boundary at 4, the
                            // selection collapses to 4..4; a result of -1 leaves it untouched.
                            val boundary = TextBoundaries.previousBoundary((current and 0xffffffffL).toInt(), text2)
                            if (boundary != -1) {
                                state.setSelection(boundary, boundary)
                            }
                        }
                    } else {
                        cache.position = null
                        if (text2.length > 0) {
                            val current = state.selection
                            val boundary = TextBoundaries.nextBoundary((current and 0xffffffffL).toInt(), text2)
                            if (boundary != -1) {
                                state.setSelection(boundary, boundary)
                            }
                        }
                    }
                }
                Unit
            }
            4 -> {
                val state = p1 as SelectionState
                val cache = state.cache
                cache.position = null
                val styled = state.text
                val text = styled.text
                val text2 = styled.text
                if (text.length > 0) {
                    if (state.isLeftToRight()) {
                        cache.position = null
                        if (text2.length > 0) {
                            val current = state.selection
                            val boundary = TextBoundaries.nextBoundary((current and 0xffffffffL).toInt(), text2)
                            if (boundary != -1) {
                                state.setSelection(boundary, boundary)
                            }
                        }
                    } else {
                        cache.position = null
                        if (text2.length > 0) {
                            val current = state.selection
                            val boundary = TextBoundaries.previousBoundary((current and 0xffffffffL).toInt(), text2)
                            if (boundary != -1) {
                                state.setSelection(boundary, boundary)
                            }
                        }
                    }
                }
                Unit
            }
            5 -> {
                val state = p1 as SelectionState
                val current = state.selection
                // before counts the characters from the previous boundary to the caret: caret 7
                // and boundary 6 give SurroundingDelete(1, 0). This branch always returns a
                // command.
                val before = (current and 0xffffffffL).toInt() -
                        TextBoundaries.previousBoundary((0xffffffffL and current).toInt(), state.text.text)
                SurroundingDelete(before, 0)
            }
            6 -> {
                val state = p1 as SelectionState
                val text = state.text.text
                val current = state.selection
                val boundary = TextBoundaries.nextBoundary((current and 0xffffffffL).toInt(), text)
                // Caret 3 and next boundary 5 give SurroundingDelete(0, 2); a boundary of -1
                // returns null.
                if (boundary != -1) {
                    val after = boundary - (state.selection and 0xffffffffL).toInt()
                    command = SurroundingDelete(0, after)
                }
                command
            }
            7 -> {
                val state = p1 as SelectionState
                val offset = state.previousWordOffset()
                // A previous-word offset of 4 with the caret at 10 yields SurroundingDelete(6, 0);
                // a null offset returns null.
                if (offset != null) {
                    val intValue = offset.toInt()
                    val current = state.selection
                    command = SurroundingDelete((0xffffffffL and current).toInt() - intValue, 0)
                }
                command
            }
            8 -> {
                val state = p1 as SelectionState
                val offset = state.nextWordOffset()
                // This branch mirrors the previous-word delete forward: caret 10 and next-word
                // offset 15 give SurroundingDelete(0, 5).
                if (offset != null) {
                    val intValue = offset.toInt()
                    val current = state.selection
                    command = SurroundingDelete(0, intValue - (0xffffffffL and current).toInt())
                }
                command
            }
            9 -> {
                val state = p1 as SelectionState
                val offset = state.lineStartOffset()
                // The arithmetic matches the word deletes but uses the line start: caret 12 with
                // line start 0 gives SurroundingDelete(12, 0).
                if (offset != null) {
                    val intValue = offset.toInt()
                    val current = state.selection
                    command = SurroundingDelete((0xffffffffL and current).toInt() - intValue, 0)
                }
                command
            }
            10 -> {
                val state = p1 as SelectionState
                val offset = state.lineEndOffset()
                // Caret 12 with line end 20 gives SurroundingDelete(0, 8); a null offset returns
                // null.
                if (offset != null) {
                    val intValue = offset.toInt()
                    val current = state.selection
                    command = SurroundingDelete(0, intValue - (0xffffffffL and current).toInt())
                }
                command
            }
            11 -> {
                // Restores a scroller from its saved [offset, isVertical] list
                val list = p1 as List<*>
                // The list order is fixed: index 0 must hold a Float and index 1 a Boolean,
                // otherwise the casts throw.
                val vertical = list[1]
                val orientation = if (vertical as Boolean) ScrollOrientation.Vertical else ScrollOrientation.Horizontal
                val offset = list[0] as Float
                ScrollerPosition(orientation, offset)
            }
            12 -> {
                // Adds an extra styled range for links that define their own styles
                val range = p1 as AnnotatedRange<*>
                val item = range.item
                if (item is LinkAnnotation) {
                    val styles = item.styles
                    // Any one of the four link styles marks the range as styled. For a link with
                    // only hoveredStyle, style is null, so the extra range gets a default
                    // SpanAttributes() over the same start and end.
                    if (styles != null && (styles.style != null || styles.focusedStyle != null || styles.hoveredStyle != null || styles.pressedStyle != null)) {
                        val linkStyles = (range.item as LinkAnnotation).styles
                        val spanStyle = linkStyles?.style
                            ?: SpanAttributes()
                        val start = range.start
                        val end = range.end
                        // The original range always comes first and the added style range second.
                        return arrayListOf(range, AnnotatedRange(spanStyle, start, end))
                    }
                }
                // Non-link items and links without any style come back as a single-element list.
                arrayListOf(range)
            }
            else -> {
                // Id 13 and any id above it set flagProperty to Unit on the configuration and
                // return Unit.
                val config = p1 as SemanticsConfig
                val property = SemanticsProperties.flagProperty
                val result = Unit
                config.set(property, result)
                result
            }
        }
    }
}
