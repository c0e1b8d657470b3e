package j4

/** DataStore's MutablePreferences under its obfuscated name. */
typealias b_2 = androidx.datastore.preferences.core.MutablePreferences
