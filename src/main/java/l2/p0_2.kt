package l2

/** Compose's TextStyle under the name the decompiled text code gives it. */
typealias p0_2 = androidx.compose.ui.text.TextStyle
