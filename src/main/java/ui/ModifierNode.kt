package ui

import node.DelegatableNode
import node.LayoutNode

/**
 * A node of a layout node's modifier chain: the kinds it implements (kindSet) and those of the
 * nodes after it (aggregateChildKindSet), its neighbours toward the head (parent) and the tail
 * (child), and whether it is attached to its layout node.
 */
open class ModifierNode(@JvmField var kindSet: Int = 0) : DelegatableNode {
    override val node: ModifierNode
        get() = this

    @JvmField
    var isAttached = false

    @JvmField
    var parent: ModifierNode? = null

    @JvmField
    var child: ModifierNode? = null

    @JvmField
    var aggregateChildKindSet = 0

    @JvmField
    var layoutNode: LayoutNode? = null

    /** Called once the node is attached to its layout node. */
    open fun attachNode() {}

    /** Called when the node leaves its layout node. */
    open fun detachNode() {}
}
