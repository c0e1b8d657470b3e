package graphics

import androidx.compose.ui.graphics.Color

/** Packed Compose Color values from ARGB numbers. */
object ColorFactory {
    /** Color(argb) for a long such as 0xFF1A73E8. */
    @JvmStatic
    fun fromLong(argb: Long): Long = Color(argb).value.toLong()

    /** Color(argb) for an int such as 0x50202626. */
    @JvmStatic
    fun fromInt(argb: Int): Long = Color(argb).value.toLong()
}
