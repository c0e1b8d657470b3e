package app.pointer

import node.DelegatingNode

/**
 * The node whose focus gesture HitTestCoroutine runs: whether it has focus, and what runs once a
 * stylus moves past touch slop on it.
 */
class HitTestNode(@JvmField val onTrigger: () -> Unit) : DelegatingNode() {
    @JvmField
    var focused = false
}
