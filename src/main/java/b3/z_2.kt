package b3

/** Compose's DialogWindowProvider (the view that holds a dialog's window) under its obfuscated name. */
typealias z_2 = androidx.compose.ui.window.DialogWindowProvider
