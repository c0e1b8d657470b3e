package synthesis

import android.graphics.Typeface
import android.os.Build
import font.FontEntry
import font.Weight

object TypefaceSynthesis {
    /**
     * Fakes bold when weight synthesis is on (bit 1), the request is 600 or more and the font is
     * lighter than 600; fakes italic when style synthesis is on (bit 2) and italic is asked for.
     * Anything that is not a Typeface, or needs neither, is returned as given.
     */
    @JvmStatic
    fun synthesize(synthesis: Int, typeface: Any?, font: FontEntry, weight: Weight, style: Int): Any? {
        if (typeface !is Typeface) return typeface
        val bold = synthesis and 1 != 0 && font.weight != weight && weight.value >= 600 && font.weight.value < 600
        val italic = synthesis and 2 != 0 && style == 1 && !typeface.isItalic
        if (!bold && !italic) return typeface
        if (Build.VERSION.SDK_INT >= 28) {
            return Typeface.create(typeface, if (bold) weight.value else font.weight.value, italic)
        }
        val flags = when {
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            else -> Typeface.ITALIC
        }
        return Typeface.create(typeface, flags)
    }
}
