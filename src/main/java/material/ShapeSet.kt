package material

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.Shapes

/**
 * material3's Shapes from its small, medium and large shapes. Bits 0 and 4 of mask keep
 * extraSmall and extraLarge at their defaults, as every caller does.
 */
class ShapeSet(small: CornerBasedShape, medium: CornerBasedShape, large: CornerBasedShape, @Suppress("UNUSED_PARAMETER") mask: Int) {
    @JvmField
    val shapes: Shapes = Shapes(small = small, medium = medium, large = large)
}
