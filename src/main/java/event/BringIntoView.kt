package event

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import node.BringIntoViewNode
import node.NodeCoordinator
import node.NodeLambda
import node.NodeUtils
import platform.BoundsCalculation
import ui.ModifierNode

// The two halves of ScopedDrawNode's bring-into-view request (LaunchTask runs them side by side).

/** The node's responder scrolls the child's bounds, as they are in the node, into view. */
suspend fun calculateReservedTime(repository: ScopedDrawNode, source: NodeCoordinator, config: NodeLambda) {
    repository.responder.bringChildIntoView { ScopedDrawNode.scaledBounds(repository, source, config) }
}

/**
 * The nearest bring-into-view node above this one is asked to show the rect [sink] works out;
 * with none above, nothing more is scrolled.
 */
suspend fun changeData(repository: ScopedDrawNode, sink: BoundsCalculation) {
    val parent = bringIntoViewParent(repository) ?: return
    val coordinates = NodeUtils.requireCoordinates(repository)
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        @Suppress("UNCHECKED_CAST")
        parent.bringIntoView(coordinates, sink, ResumeContinuation(continuation as Continuation<Any>))
    }
}

/** The nodes before this one in its chain, then those of each parent layout node, tail first. */
private fun bringIntoViewParent(node: ModifierNode): BringIntoViewNode? {
    var current: ModifierNode? = node.parent
    var layoutNode = node.layoutNode
    while (true) {
        while (current != null) {
            if (current is BringIntoViewNode) return current
            current = current.parent
        }
        layoutNode = layoutNode?.parentNode() ?: return null
        current = layoutNode.nodes.tail
    }
}
