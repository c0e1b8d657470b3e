package platform

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalGraphicsContext

/** The owner of [node]: its graphics context is the one the composition provides. */
class GraphicsHost(private val node: Modifier.Node) {
    val graphicsContext: GraphicsContext
        get() = (node as CompositionLocalConsumerModifierNode).currentValueOf(LocalGraphicsContext)
}
