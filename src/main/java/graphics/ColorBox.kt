package graphics

import androidx.compose.ui.graphics.Color

/** A packed Color value held as an object, as an animated or remembered color is kept. */
data class ColorBox(val value: Long) {
    companion object {
        @JvmStatic
        fun box(value: Long): ColorBox = ColorBox(value)

        /** The packed color with its alpha replaced by alpha. */
        @JvmStatic
        fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
