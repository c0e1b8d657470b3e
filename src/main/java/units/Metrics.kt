package units

/** Compose's Density under the name the decompiled scroll code uses. */
typealias Metrics = androidx.compose.ui.unit.Density
