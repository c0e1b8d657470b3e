package adswatch

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Records watched ads per day in a preferences store: each record is a set of day strings, and
 * [countKey] holds how many records are kept.
 */
class AdsWatchRecorder {
    /** The day of [timeMillis] as the records store it (local time, yyyy-MM-dd). */
    fun formatDay(timeMillis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(timeMillis))

    companion object {
        /** How many watch records are kept. */
        @JvmField
        val countKey: Preferences.Key<Long> = longPreferencesKey("ads_watch_count")
    }
}
