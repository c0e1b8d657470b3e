package y1

/** Compose's MeasurePolicy under its obfuscated name. */
typealias i0_2 = androidx.compose.ui.layout.MeasurePolicy
