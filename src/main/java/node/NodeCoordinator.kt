package node

import geometry.Rect
import layout.Coordinates
import ui.ModifierNode

/**
 * The coordinates of one layout node: its top-left (x, y) in the root, set when the node is
 * placed, and its measured size.
 */
class NodeCoordinator private constructor(@JvmField val layoutNode: LayoutNode) : Coordinates {
    @JvmField
    var x = 0f

    @JvmField
    var y = 0f

    /** The last node of the layout node's chain; it is attached while the chain is. */
    val tailNode: ModifierNode
        get() = layoutNode.nodes.tail

    /**
     * The bounds of [source] in these coordinates; with [clipBounds] they are cut to this node's
     * own bounds (an empty rect where they do not meet).
     */
    fun localBoundsOf(source: NodeCoordinator, clipBounds: Boolean): Rect {
        val left = source.x - x
        val top = source.y - y
        val right = left + source.layoutNode.width
        val bottom = top + source.layoutNode.height
        if (!clipBounds) return Rect(left, top, right, bottom)
        val w = layoutNode.width.toFloat()
        val h = layoutNode.height.toFloat()
        val l = left.coerceIn(0f, w)
        val t = top.coerceIn(0f, h)
        return Rect(l, t, right.coerceIn(l, w), bottom.coerceIn(t, h))
    }

    companion object {
        /** The one coordinator of [layoutNode], kept on the node. */
        @JvmStatic
        fun of(layoutNode: LayoutNode): NodeCoordinator =
            synchronized(layoutNode) { layoutNode.coordinator ?: NodeCoordinator(layoutNode).also { layoutNode.coordinator = it } }
    }
}
