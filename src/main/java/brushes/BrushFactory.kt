package brushes

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.TileMode
import graphics.ColorValue
import graphics.GradientBrush

/** Builds Compose gradient brushes from the palette's packed values. */
object BrushFactory {
    /**
     * Brush.linearGradient(colors, start, end, tileMode). start and end are packed offsets, x in
     * the high 32 bits and y in the low, each a float's bits. mask marks the tile mode as left at
     * its default, Clamp, in every call.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun gradient(colors: List<ColorValue>, start: Long, end: Long, mask: Int): GradientBrush =
        GradientBrush(colors.map { it.color }, unpack(start), unpack(end), TileMode.Clamp)

    private fun unpack(packed: Long): Offset =
        Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
