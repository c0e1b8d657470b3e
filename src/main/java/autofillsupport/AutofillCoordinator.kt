package autofillsupport

import android.graphics.Rect

/** Holds what autofill needs beside the semantics: the bounds of each node by semantics id. */
class AutofillCoordinator(val boundsTracker: BoundsTracker = BoundsTracker())

/** The last known bounds of each node, by semantics id. */
class BoundsTracker {
    private val bounds = HashMap<Int, Rect>()

    fun update(semanticsId: Int, rect: Rect) {
        bounds[semanticsId] = Rect(rect)
    }

    fun remove(semanticsId: Int) {
        bounds.remove(semanticsId)
    }

    /** Runs block with the node's left, top, right and bottom; a node never placed is skipped. */
    fun withBounds(semanticsId: Int, block: (Int, Int, Int, Int) -> Unit) {
        val rect = bounds[semanticsId] ?: return
        block(rect.left, rect.top, rect.right, rect.bottom)
    }
}
