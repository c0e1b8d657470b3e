package gestures

import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.mutableStateOf
import geometry.Offsets

/** Compose's scroll scope: scrollBy(pixels) answers the pixels consumed. */
typealias ScrollScope = androidx.compose.foundation.gestures.ScrollScope

/** Compose's press gesture scope (onPress runs in it). */
typealias PressScope = PressGestureScope

/** A drag or scroll gesture's loop: it calls forEachDelta with each delta, packed as x and y float bits. */
fun interface DragRunner {
    suspend fun invoke(forEachDelta: (Any?) -> Unit)
}

/** What a drag moves: turns a packed delta into the pixels along its orientation. */
class DragTarget(@JvmField val horizontal: Boolean, @JvmField val reverseDirection: Boolean) {
    fun toPixels(delta: Long): Float {
        val offset = Offsets.unpack(delta)
        val pixels = if (horizontal) offset.x else offset.y
        return if (reverseDirection) -pixels else pixels
    }
}

/** The nested scroll scope a scroll's deltas go through: scrollBy answers the packed offset consumed. */
fun interface ScrollDispatchScope {
    fun scrollBy(offset: Long): Long
}

/**
 * The scroll logic of a scrollable: while a scroll runs, currentScrollScope is its scope, and
 * dispatchScope hands each delta to it along the orientation.
 */
class ScrollLogic(@JvmField val horizontal: Boolean) {
    var currentScrollScope: ScrollScope? = null

    val dispatchScope: ScrollDispatchScope = ScrollDispatchScope { offset ->
        val scope = currentScrollScope ?: return@ScrollDispatchScope 0L
        val delta = Offsets.unpack(offset)
        val consumed = scope.scrollBy(if (horizontal) delta.x else delta.y)
        if (horizontal) Offsets.pack(androidx.compose.ui.geometry.Offset(consumed, 0f))
        else Offsets.pack(androidx.compose.ui.geometry.Offset(0f, consumed))
    }
}

/** A scrollable state over onDelta: its scope, the mutex scrolls take, and whether one runs. */
class ScrollableStateImpl(onDelta: (Float) -> Float) {
    val isScrollingState = mutableStateOf(false)

    val scrollMutex = MutatorMutex()

    val scrollScope: ScrollScope = object : ScrollScope {
        override fun scrollBy(pixels: Float): Float = if (pixels.isNaN()) 0f else onDelta(pixels)
    }
}
