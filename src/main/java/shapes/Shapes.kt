/*
 * Exposes Compose foundation's circle and rounded-corner shapes as static members for Java
 * callers, turning a Float radius into dp.
 */
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** foundation's shapes; radii in dp. */
object Shapes {
    @JvmField
    val circle: Shape = CircleShape

    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
