package ui

/** Compose's Modifier under a second name; see Modifier. */
typealias UiModifier = androidx.compose.ui.Modifier
