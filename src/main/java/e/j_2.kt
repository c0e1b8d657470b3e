package e

/** androidx.activity.ComponentActivity under its obfuscated name: the activity that hosts ads. */
typealias j_2 = androidx.activity.ComponentActivity
