package layout

/** One drawing layer of a node; it is transparent when its alpha, or that of a layer wrapping it, is 0. */
class NodeLayer(var alpha: Float = 1f, var wrappedBy: NodeLayer? = null) {
    fun isTransparent(): Boolean = alpha == 0f || wrappedBy?.isTransparent() == true
}
