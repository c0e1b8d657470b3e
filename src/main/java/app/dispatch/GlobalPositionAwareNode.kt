package app.dispatch

/** A node told its coordinates each time its layout node's global position may have changed. */
interface GlobalPositionAwareNode {
    fun setTextLayoutResult(coordinator: NodeCoordinator)
}
