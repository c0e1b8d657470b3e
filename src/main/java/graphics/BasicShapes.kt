/*
 * Exposes Compose's RectangleShape as one static field Java code can read.
 */
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The plain rectangle shape. */
object BasicShapes {
    @JvmField
    val rectangle: Shape = RectangleShape
}
