package modifiers

/** A node that brings itself up to date when asked. */
interface UpdatableNode {
    fun update()
}
