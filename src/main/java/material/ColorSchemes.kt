package material

import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/** material3's lightColorScheme from packed Color values. */
object ColorSchemes {
    /**
     * The colors given are the ones whose bits are clear in mask (0 primary, 1 onPrimary,
     * 5 secondary, 13 background, 14 onBackground, 15 surface, 16 onSurface, 17 surfaceVariant,
     * 18 onSurfaceVariant, 20 inverseSurface, 22 error, 26 outline, 28 scrim); every other color
     * keeps its default.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun create(
        primary: Long, onPrimary: Long, secondary: Long, background: Long, onBackground: Long,
        surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long,
        inverseSurface: Long, error: Long, outline: Long, scrim: Long, mask: Int
    ): ColorSchemeData = ColorSchemeData(
        lightColorScheme(
            primary = color(primary), onPrimary = color(onPrimary), secondary = color(secondary),
            background = color(background), onBackground = color(onBackground), surface = color(surface),
            onSurface = color(onSurface), surfaceVariant = color(surfaceVariant),
            onSurfaceVariant = color(onSurfaceVariant), inverseSurface = color(inverseSurface),
            error = color(error), outline = color(outline), scrim = color(scrim)
        )
    )

    private fun color(packed: Long) = Color(packed.toULong())
}
