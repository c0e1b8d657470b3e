package scroll

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState

/**
 * Scrolls [state] along [orientation]; offsets are packed (x float bits high, y low), and
 * [reverseDirection] turns deltas round.
 */
class ScrollLogic(
    val state: ScrollableState,
    val orientation: ScrollOrientation,
    val reverseDirection: Boolean,
) {
    /** The scope of the scroll that runs now; set by scroll. */
    lateinit var scrollScope: ScrollScope

    fun toOffset(delta: Float): Long =
        if (orientation == ScrollOrientation.Horizontal) ScrollDeltas.pack(delta, 0f) else ScrollDeltas.pack(0f, delta)

    fun toFloat(offset: Long): Float =
        if (orientation == ScrollOrientation.Horizontal) Float.fromBits((offset shr 32).toInt()) else Float.fromBits(offset.toInt())

    fun reverseIfNeeded(value: Float): Float = if (reverseDirection) -value else value

    fun reverseOffsetIfNeeded(offset: Long): Long =
        if (reverseDirection) ScrollDeltas.pack(-Float.fromBits((offset shr 32).toInt()), -Float.fromBits(offset.toInt())) else offset

    /** Runs [animation] as one user scroll of state. */
    suspend fun scroll(animation: ScrollAnimation) {
        state.scroll(MutatePriority.UserInput) {
            scrollScope = this
            animation.run(LogicScope(this@ScrollLogic))
        }
    }

    companion object {
        /** Scrolls [scope] by [offset] along logic's orientation and answers the consumed offset; source is the scroll's NestedScrollSource. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun dispatchScroll(logic: ScrollLogic, scope: ScrollScope, offset: Long, source: Int): Long =
            logic.toOffset(scope.scrollBy(logic.toFloat(offset)))

        /** Scrolls [scope] by [delta] in logic's direction and answers the part consumed, in the same direction. */
        @JvmStatic
        fun dispatch(logic: ScrollLogic, scope: ScrollScope, delta: Float): Float =
            logic.reverseIfNeeded(scope.scrollBy(logic.reverseIfNeeded(delta)))
    }
}
