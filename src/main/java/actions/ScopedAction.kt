package actions

import gestures.DragTarget
import gestures.ScrollDispatchScope
import gestures.ScrollLogic
import ui.DragEventScope

/**
 * The per-delta step of a gesture, given to DragRunner. Kind 13: drags the drag scope by the
 * delta along the target's orientation. Kind 14: dispatches the delta through the scroll scope.
 */
class ScopedAction(private val kind: Int, private val scope: Any?, private val target: Any?) : (Any?) -> Unit {
    override fun invoke(delta: Any?) {
        when (kind) {
            13 -> (scope as DragEventScope).dragBy((target as DragTarget).toPixels(delta as Long))
            else -> (scope as ScrollDispatchScope).scrollBy(delta as Long)
        }
    }
}
