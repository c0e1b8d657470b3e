package ui

/** Compose's Modifier under the name the decompiled helpers take it by. */
typealias Modifier = androidx.compose.ui.Modifier
