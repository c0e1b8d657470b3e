package x2

/** Compose's unit types under the names the decompiled composables give them. */
typealias c_2 = androidx.compose.ui.unit.Density

typealias m_2 = androidx.compose.ui.unit.LayoutDirection

typealias k = androidx.compose.ui.unit.IntRect
