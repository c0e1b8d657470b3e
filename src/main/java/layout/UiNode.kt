package layout

import semantics.SemanticsConfig
import vector.VectorList

/**
 * A layout node as autofill reads it: its semantics id and collapsed semantics, its children, its
 * parent, and the chain of layers it draws through (nodes.outerLayer).
 */
class UiNode(val semanticsId: Int, private val config: SemanticsConfig?, val nodes: NodeChain = NodeChain(NodeLayer())) {
    private val childList = ArrayList<UiNode>()
    private var parent: UiNode? = null

    fun collapsedConfig(): SemanticsConfig? = config

    fun children(): List<UiNode> = VectorList(childList.toTypedArray())

    fun parentInfo(): UiNode? = parent

    fun addChild(child: UiNode) {
        childList.add(child)
        child.parent = this
    }

    fun removeChild(child: UiNode) {
        if (childList.remove(child)) child.parent = null
    }
}

/** A node's layers, outermost first. */
class NodeChain(val outerLayer: Any)
