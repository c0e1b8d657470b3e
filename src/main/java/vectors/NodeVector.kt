/*
 * add pushes and removeLast pops at index size.
 */
package vectors

import ui.ModifierNode

/** A growable stack of nodes over an array. */
class NodeVector(@JvmField var content: Array<ModifierNode?>) {
    var size = 0
        private set

    fun add(node: ModifierNode) {
        // Doubling has a floor of 1 so an empty array can still grow: 0 to 1, 2, 4.
        if (size == content.size) content = content.copyOf(maxOf(1, size * 2))
        content[size++] = node
    }

    fun removeLast(): ModifierNode? {
        if (size == 0) return null
        val last = content[--size]
        // Clearing the slot drops the array's hold on the popped node.
        content[size] = null
        return last
    }
}
