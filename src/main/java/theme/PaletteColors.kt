/*
 * Exposes ColorPalette's packed Long colors as Compose Color values, converting one on each read
 * through color(), so nothing is cached here.
 */
package theme

import androidx.compose.ui.graphics.Color

/**
 * ColorPalette's packed colors as Compose Colors, under the same names, for plain composables
 * that pass them where a Color is taken.
 */
object PaletteColors {
    val primaryBlue get() = color(ColorPalette.primaryBlue)
    val secondaryBlue get() = color(ColorPalette.secondaryBlue)
    val infoTeal get() = color(ColorPalette.infoTeal)
    val fadedClear get() = color(ColorPalette.fadedClear)
    val dividerGray get() = color(ColorPalette.dividerGray)
    val borderGray get() = color(ColorPalette.borderGray)
    val border get() = color(ColorPalette.border)
    val textPrimary get() = color(ColorPalette.textPrimary)
    val textSecondary get() = color(ColorPalette.textSecondary)
    val textTertiary get() = color(ColorPalette.textTertiary)
    /**
     * mutedText and mutedIcon both read mutedGray, and accent below reads the same value as
     * primaryBlue.
     */
    val mutedText get() = color(ColorPalette.mutedGray)
    val mutedIcon get() = color(ColorPalette.mutedGray)
    val accent get() = color(ColorPalette.primaryBlue)
    val accentLight get() = color(ColorPalette.softBlue)
    val exampleBackground get() = color(ColorPalette.backgroundMist)
    val cardBackground get() = color(ColorPalette.surfaceWhite)

    /**
     * The Long is taken as Compose's own packed Color bits unchanged, not as an ARGB int, so
     * ColorPalette must hold values already in that packed form.
     */
    private fun color(packed: Long) = Color(packed.toULong())
}
