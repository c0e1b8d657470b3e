package unit

import androidx.compose.ui.unit.Density

/** A fixed Compose Density: pixels per dp and the font scale. */
class SimpleDensity(override val density: Float, override val fontScale: Float) : Density
