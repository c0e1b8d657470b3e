package w2

/** Compose's ResolvedTextDirection under its obfuscated name. */
typealias j_2 = androidx.compose.ui.text.style.ResolvedTextDirection
