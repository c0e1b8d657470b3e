package graphics

import androidx.compose.ui.graphics.Color

/** A packed Compose Color value held as an object, as lists of gradient colors keep it. */
data class ColorValue(@JvmField val value: Long) {
    val color: Color
        get() = Color(value.toULong())

    companion object {
        /**
         * The plain white the palette's "clear" colors stand for: it is the color scheme's
         * onPrimary and the text color on primary buttons.
         */
        @JvmField
        val CLEAR: Long = Color.White.value.toLong()
    }
}
