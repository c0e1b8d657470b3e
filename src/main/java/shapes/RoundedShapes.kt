package shapes

import androidx.compose.ui.graphics.Shape

/** Rounded-corner shapes under a second name; see Shapes. */
object RoundedShapes {
    @JvmStatic
    fun of(radius: Float): Shape = Shapes.rounded(radius)
}
