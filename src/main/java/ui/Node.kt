package ui

/** A modifier node of the node chain (see ModifierNode), with the per-node switches its kinds override. */
open class Node(kindSet: Int = 0) : ModifierNode(kindSet) {
    /** Whether the node is invalidated on its own when a property it reads changes. */
    open fun shouldAutoInvalidate(): Boolean = true
}
