package node

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.requireLayoutCoordinates
import ui.ModifierNode
import vectors.NodeVector

object NodeUtils {
    /** The layout node the node is attached to. */
    @JvmStatic
    fun requireLayoutNode(node: DelegatableNode): LayoutNode =
        node.node.layoutNode ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")

    /** The layout node whose bounds the node's bounds are given in. */
    @JvmStatic
    fun requireCoordinator(node: DelegatableNode): LayoutNode = requireLayoutNode(node)

    /** The coordinates of the layout node the node is attached to. */
    @JvmStatic
    fun requireCoordinates(node: DelegatableNode): NodeCoordinator = NodeCoordinator.of(requireLayoutNode(node))

    /** The top of the stack, taken off; null for no stack or an empty one. */
    @JvmStatic
    fun pop(stack: NodeVector?): ModifierNode? = stack?.removeLast()

    /** The measured size of the layout a Compose node is attached to, in whole pixels: width high, height low. */
    @JvmStatic
    fun measuredSize(node: androidx.compose.ui.node.DelegatableNode): Long {
        val size = node.requireLayoutCoordinates().size
        return (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
    }

    /** The whole bounds of a layout node, from its origin. */
    @JvmStatic
    fun bounds(layoutNode: LayoutNode): Rect = Rect(0f, 0f, layoutNode.width.toFloat(), layoutNode.height.toFloat())
}
