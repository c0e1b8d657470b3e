package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The rectangle shape under the names backgrounds take it by; see BasicShapes. */
object Shapes {
    @JvmField
    val rectangle: Shape = RectangleShape

    @JvmField
    val backgroundShape: Shape = RectangleShape
}
