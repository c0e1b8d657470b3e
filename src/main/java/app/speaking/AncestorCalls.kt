package app.speaking

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireView
import androidx.compose.ui.unit.toSize

/** Runs block with this node's ancestors as the receiver of its requests; a detached node has none. */
suspend fun Modifier.Node.visitAncestorsAndCall(block: suspend (AncestorRequests) -> Unit) {
    if (isAttached) {
        block(AncestorRequests(this))
    }
}

/** Requests a node hands to its ancestors. */
class AncestorRequests(private val node: Modifier.Node) {
    /**
     * Asks the views holding the composition to scroll until area (the whole node when null),
     * given in the node's own coordinates, is on screen.
     */
    fun accept(area: Rect?) {
        val coordinates = node.requireLayoutCoordinates()
        val local = area ?: Rect(Offset.Zero, coordinates.size.toSize())
        val inRoot = local.translate(coordinates.positionInRoot())
        node.requireView().requestRectangleOnScreen(
            android.graphics.Rect(inRoot.left.toInt(), inRoot.top.toInt(), inRoot.right.toInt(), inRoot.bottom.toInt()),
            false
        )
    }
}
