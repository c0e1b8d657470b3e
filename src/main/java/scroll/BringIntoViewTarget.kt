package scroll

import node.LayoutNode

/** A node that can scroll a descendant's bounds into view (the nearest one found is asked). */
interface BringIntoViewTarget {
    suspend fun bringChildIntoView(childCoordinates: LayoutNode, boundsProvider: () -> Any?)
}
