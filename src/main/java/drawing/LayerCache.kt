package drawing

import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.graphics.layer.GraphicsLayer

/** The graphics layers a node made through [graphicsContext]; release gives them back. */
class LayerCache {
    @JvmField
    var graphicsContext: GraphicsContext? = null

    @JvmField
    val layers = ArrayList<GraphicsLayer>()

    fun release() {
        val context = graphicsContext
        if (context != null) {
            for (layer in layers) context.releaseGraphicsLayer(layer)
        }
        layers.clear()
    }
}
