/*
 * Both public builders go through create, which turns style 1 into italic and then takes a path
 * that depends on the API level.
 */
package font

import android.graphics.Typeface
import android.os.Build

/** Builds platform typefaces for the default family and for named generic families. */
class TypefaceFactory {
    fun createDefault(style: Int, weight: Weight): Typeface = create(null, weight, style)

    fun createNamed(family: GenericFamilySpec, weight: Weight, style: Int): Typeface =
        create(family.name, weight, style)

    private fun create(name: String?, weight: Weight, style: Int): Typeface {
        val italic = style == 1
        // From API 28 the exact weight is passed on, so 500 stays 500.
        if (Build.VERSION.SDK_INT >= 28) {
            val base = if (name == null) Typeface.DEFAULT else Typeface.create(name, Typeface.NORMAL)
            return Typeface.create(base, weight.value, italic)
        }
        // Older APIs know only bold or not bold: weight 600 or more is bold, so 500 shows as
        // normal.
        val bold = weight.value >= 600
        val flags = when {
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
        return if (name == null) Typeface.defaultFromStyle(flags) else Typeface.create(name, flags)
    }
}
