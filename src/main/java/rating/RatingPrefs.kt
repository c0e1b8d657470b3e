package rating

import android.content.SharedPreferences

/** The "rating_prefs" file, which holds the automatic attempt counter. */
class RatingPrefs(override val prefs: SharedPreferences) : RatingPolicy
