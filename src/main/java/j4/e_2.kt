package j4

/** DataStore's Preferences.Key under its obfuscated name. */
typealias e_2<T> = androidx.datastore.preferences.core.Preferences.Key<T>
