package node

import ui.ModifierNode

/** Anything that stands for a modifier node: the node itself or one it delegates to. */
interface DelegatableNode {
    val node: ModifierNode
}
