package pk

/** androidx.core's SoftwareKeyboardControllerCompat under its obfuscated name. */
typealias a_2 = androidx.core.view.SoftwareKeyboardControllerCompat
