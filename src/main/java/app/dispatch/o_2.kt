package app.dispatch

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics

/**
 * Compose's node invalidation under the name the decompiled code gives it: each call asks Compose
 * to redo one part of the node (semantics, measurement, drawing), when the node takes part in it.
 */
object o_2 {
    /** Semantics of [node] are read again. */
    @JvmStatic
    fun m(node: Modifier.Node) {
        if (node is SemanticsModifierNode && node.isAttached) node.invalidateSemantics()
    }

    /** [node] is measured again. */
    @JvmStatic
    fun l(node: Modifier.Node) {
        if (node is LayoutModifierNode && node.isAttached) node.invalidateMeasurement()
    }

    /** [node] is drawn again. */
    @JvmStatic
    fun k(node: Modifier.Node) {
        if (node is DrawModifierNode && node.isAttached) node.invalidateDraw()
    }
}
