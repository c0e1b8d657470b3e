package e

/** androidx.activity.OnBackPressedCallback under its obfuscated name (the receiver of a back-press block). */
typealias u_2 = androidx.activity.OnBackPressedCallback
