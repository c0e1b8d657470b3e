package text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import fonts.FontFamilySpec
import fonts.FontStyleSpec
import fonts.FontWeightSpec

/**
 * Builds a Compose TextStyle from the arguments its decompiled constructor calls take. Sizes are
 * packed text units (type in the high bits, float bits below). The bits of mask follow
 * TextStyle's parameters: bit 0 color, 1 fontSize, 2 fontWeight, 3 fontStyle, 5 fontFamily,
 * 7 letterSpacing and 17 lineHeight; a set bit keeps that parameter's default. The int before
 * lineHeight stands for a parameter no style sets.
 */
class TextStyleSpec(
    color: Long,
    fontSize: Long,
    fontWeight: FontWeightSpec?,
    fontStyle: FontStyleSpec?,
    fontFamily: FontFamilySpec?,
    letterSpacing: Long,
    @Suppress("UNUSED_PARAMETER") unused: Int,
    lineHeight: Long,
    mask: Int
) {
    @JvmField
    val style: TextStyle = TextStyle(
        color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (mask and 2 != 0) TextUnit.Unspecified else unpack(fontSize),
        fontWeight = if (mask and 4 != 0) null else fontWeight?.fontWeight,
        fontStyle = if (mask and 8 != 0) null else fontStyle?.fontStyle,
        fontFamily = if (mask and 0x20 != 0) null else fontFamily?.fontFamily,
        letterSpacing = if (mask and 0x80 != 0) TextUnit.Unspecified else unpack(letterSpacing),
        lineHeight = if (mask and 0x20000 != 0) TextUnit.Unspecified else unpack(lineHeight)
    )

    private companion object {
        /** 1 in the type bits is sp, 2 is em; anything else is unspecified. */
        fun unpack(packed: Long): TextUnit {
            val value = Float.fromBits(packed.toInt())
            return when (packed ushr 32) {
                1L -> value.sp
                2L -> value.em
                else -> TextUnit.Unspecified
            }
        }
    }
}
