package app.prefs.check

import android.content.SharedPreferences

/**
 * The shared preferences a DataStore migration copies from: only the entries named in [keys], or
 * every entry when [keys] is null.
 */
class PreferenceCheck(
    @JvmField val preferences: SharedPreferences,
    @JvmField val keys: Set<String>?,
)
