package units

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Turns dp into whole pixels at [density]. */
class PixelScale(@JvmField val density: Density) {
    fun toPixels(dp: Int): Int = with(density) { dp.dp.roundToPx() }
}
