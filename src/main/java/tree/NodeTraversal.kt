package tree

import collections.ArrayVector
import ui.ModifierNode

object NodeTraversal {
    /** The top of the stack, taken off; null for no stack or an empty one. */
    @JvmStatic
    fun pop(stack: ArrayVector<ModifierNode>?): ModifierNode? =
        if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1)

    /**
     * Pushes what lies below node to be searched next. The node model keeps no list of a layout
     * node's children, so that is the rest of node's own chain.
     */
    @JvmStatic
    fun addChildren(stack: ArrayVector<ModifierNode>, node: ModifierNode) {
        node.child?.let { stack.add(it) }
    }
}
