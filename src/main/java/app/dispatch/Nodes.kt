package app.dispatch

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import platform.GraphicsHost

/** Compose node helpers: a node that draws, measures or has semantics is invalidated for it. */
object Nodes {
    /** The owner of an attached node, as the host of its graphics. */
    @JvmStatic
    fun requireOwner(node: Modifier.Node): Any = GraphicsHost(node)

    @JvmStatic
    fun invalidateDraw(node: Any) {
        if (node is DrawModifierNode) node.invalidateDraw()
    }

    @JvmStatic
    fun invalidateMeasurement(node: Any) {
        if (node is LayoutModifierNode) node.invalidateMeasurement()
    }

    @JvmStatic
    fun invalidateSemantics(node: Any) {
        if (node is SemanticsModifierNode) node.invalidateSemantics()
    }
}
