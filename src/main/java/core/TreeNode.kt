package core

/** A node of a layout tree: its depth from the root, and whether it is attached. */
interface TreeNode {
    val depth: Int
    val isAttached: Boolean
}
