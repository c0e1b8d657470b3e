package theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The palette as Compose Colors for plain composables. Each color is the ColorPalette value that
 * fills the same role in ThemeScheme's color scheme: primary, background, onBackground for the
 * main text, onSurfaceVariant for secondary text and outline for borders.
 */
object AppColors {
    val Primary: Color
        get() = color(ColorPalette.primaryBlue)

    val Background: Color
        get() = color(ColorPalette.dividerGray)

    val TextPrimary: Color
        get() = color(ColorPalette.infoTeal)

    val TextSecondary: Color
        get() = color(ColorPalette.secondaryBlue)

    /** Lighter than the secondary text: the palette's muted gray. */
    val TextTertiary: Color
        get() = color(ColorPalette.mutedGray)

    val Border: Color
        get() = color(ColorPalette.outlineGray)

    val CardGradient: Brush
        get() = ColorPalette.gradientBrush

    private fun color(packed: Long) = Color(packed.toULong())
}
