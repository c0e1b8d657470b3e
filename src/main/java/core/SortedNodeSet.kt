package core

import java.util.TreeSet

/** A set of nodes kept in the comparator's order. */
class SortedNodeSet(comparator: Comparator<TreeNode>) {
    private val nodes = TreeSet(comparator)

    fun add(node: TreeNode): Boolean = nodes.add(node)

    fun remove(node: TreeNode): Boolean = nodes.remove(node)

    override fun toString(): String = nodes.toString()
}
