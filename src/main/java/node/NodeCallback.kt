package node

import androidx.compose.ui.node.requireGraphicsContext
import painter.PainterNode
import painter.ResourceHolder

/**
 * Kind 7: the graphics context a PainterNode draws its layers with, made on first use over the
 * node's own. Kind 8: the bounds to bring into view: those boundsProvider gives, else the whole of
 * the coordinator's layout node.
 */
class NodeCallback(
    private val kind: Int,
    private val boundsProvider: Function0<*>?,
    private val coordinator: LayoutNode?,
    private val owner: Any? = null,
) : () -> Any? {
    constructor(owner: Any, kind: Int) : this(kind, null, null, owner)

    override fun invoke(): Any? = when (kind) {
        7 -> {
            val node = owner as PainterNode
            val context = node.resources ?: ResourceHolder().also { node.resources = it }
            if (context.parentContext == null) context.parentContext = node.requireGraphicsContext()
            context
        }
        8 -> boundsProvider!!.invoke() ?: NodeUtils.bounds(coordinator!!)
        else -> throw IllegalStateException("unknown kind $kind")
    }
}
