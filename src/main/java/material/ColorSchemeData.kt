package material

import androidx.compose.material3.ColorScheme

/** A material3 ColorScheme as the theme holds it. */
class ColorSchemeData(@JvmField val colorScheme: ColorScheme)
