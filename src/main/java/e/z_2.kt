package e

/** androidx.activity.OnBackPressedDispatcher under its obfuscated name. */
typealias z_2 = androidx.activity.OnBackPressedDispatcher
