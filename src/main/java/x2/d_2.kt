package x2

import androidx.compose.ui.unit.Density

/** Compose's Density, and its density/fontScale factory, under the names the decompiled code calls. */
typealias d_2 = Density

fun d_2(density: Float, fontScale: Float): Density = Density(density, fontScale)
