package l2

/** Compose's TextLayoutResult under the name the decompiled text code gives it. */
typealias m0_2 = androidx.compose.ui.text.TextLayoutResult
