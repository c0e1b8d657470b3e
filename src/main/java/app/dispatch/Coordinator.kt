package app.dispatch

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Node coordinators share one layer scope that layer blocks are run on. */
object Coordinator {
    @JvmField
    val sharedLayerScope = LayerScope()

    /** The layer's shape and the size, direction and density its outline is made for. */
    class LayerScope {
        var shape: Shape = RectangleShape
        var size: Size = Size.Unspecified
        var direction: LayoutDirection = LayoutDirection.Ltr
        var density: Density = Density(1f)
        var outline: Outline? = null
    }
}
