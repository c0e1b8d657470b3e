package vector

import layout.UiNode

/** A node's children as a list over its content array. */
class VectorList(val content: Array<UiNode?>) : AbstractList<UiNode>() {
    override val size: Int
        get() = content.size

    override fun get(index: Int): UiNode = content[index]!!
}
