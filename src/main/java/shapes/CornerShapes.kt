package shapes

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Rounded-corner shapes as material's shape sets take them; radii in dp. */
object CornerShapes {
    @JvmStatic
    fun rounded(radius: Int): CornerBasedShape = RoundedCornerShape(radius.dp)
}
