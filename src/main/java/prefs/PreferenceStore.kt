package prefs

/** Holds the app's shared preferences. */
class PreferenceStore(@JvmField val preferences: Any)
