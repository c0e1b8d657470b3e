package platform

import event.ScopedDrawNode
import node.NodeCoordinator
import node.NodeLambda

/**
 * Kind 2: the rect the node's parent must show so that the child's bounds are visible: the
 * child's bounds in the node (null while not placed), as the node's responder maps them.
 */
class BoundsCalculation(
    private val node: ScopedDrawNode,
    private val coordinator: NodeCoordinator,
    private val boundsProvider: NodeLambda,
    private val kind: Int
) : NodeLambda {
    override fun invoke(): Any? = when (kind) {
        2 -> ScopedDrawNode.scaledBounds(node, coordinator, boundsProvider)?.let { node.responder.calculateRectForParent(it) }
        else -> throw IllegalStateException("unknown kind $kind")
    }
}
