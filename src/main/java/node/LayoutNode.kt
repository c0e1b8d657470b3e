package node

import ui.ModifierNode

/**
 * A layout node as the node walks see it: its parent, its size, and its modifier chain from head
 * to tail.
 */
class LayoutNode {
    @JvmField
    var parent: LayoutNode? = null

    @JvmField
    var width = 0

    @JvmField
    var height = 0

    val nodes = Chain()

    /** Its coordinates, made on first use by NodeCoordinator.of. */
    @JvmField
    internal var coordinator: NodeCoordinator? = null

    fun parentNode(): LayoutNode? = parent

    /** The chain: head is the outermost node, tail the fixed last one. */
    inner class Chain {
        val tail = TailNode()

        var head: ModifierNode = tail
            private set

        /** Links the nodes (outermost first) before the tail, attaches them, and sums up their kinds. */
        fun set(modifierNodes: List<ModifierNode>) {
            val all = modifierNodes + tail
            var previous: ModifierNode? = null
            for (current in all) {
                current.parent = previous
                previous?.child = current
                current.layoutNode = this@LayoutNode
                if (!current.isAttached) {
                    current.isAttached = true
                    current.attachNode()
                }
                previous = current
            }
            tail.child = null
            var aggregate = 0
            for (current in all.asReversed()) {
                aggregate = aggregate or current.kindSet
                current.aggregateChildKindSet = aggregate
            }
            head = all.first()
        }
    }
}
