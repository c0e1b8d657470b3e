package node

/**
 * Kind 8: the bounds to bring into view: those boundsProvider gives, else the whole of the
 * coordinator's layout node.
 */
class NodeCallback(
    private val kind: Int,
    private val boundsProvider: Function0<*>,
    private val coordinator: LayoutNode
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        8 -> boundsProvider.invoke() ?: NodeUtils.bounds(coordinator)
        else -> throw IllegalStateException("unknown kind $kind")
    }
}
