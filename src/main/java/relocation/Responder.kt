package relocation

import geometry.Rect

/** Brings a rect of a child into view, and says which rect of its own the parent must show for it. */
interface Responder {
    /** The rect in this node's parent that must be visible for [localRect] to be. */
    fun calculateRectForParent(localRect: Rect): Rect

    /** Scrolls so that the rect [localRect] gives (read again while scrolling) becomes visible. */
    suspend fun bringChildIntoView(localRect: () -> Rect?)
}
