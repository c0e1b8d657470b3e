package drawing

import androidx.compose.ui.Modifier

/** A drawing node; its layer cache is made on first use. */
open class DrawNode : Modifier.Node() {
    @JvmField
    var layerCache: LayerCache? = null
}
