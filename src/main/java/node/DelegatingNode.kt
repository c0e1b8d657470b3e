package node

import ui.ModifierNode

/**
 * A node that hands its work to other nodes. Its delegates are linked through child, newest
 * first, and their kinds count as its own.
 */
open class DelegatingNode(kindSet: Int = 0) : ModifierNode(kindSet) {
    @JvmField
    var delegate: ModifierNode? = null

    fun <T : ModifierNode> addDelegate(delegateNode: T): T {
        delegateNode.child = delegate
        delegateNode.parent = this
        delegate = delegateNode
        kindSet = kindSet or delegateNode.kindSet
        return delegateNode
    }
}
