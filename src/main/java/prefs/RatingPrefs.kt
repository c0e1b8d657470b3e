/*
 * Stores the rating SDK's rated flag as a boolean in a private preferences file of the application
 * FoundationContext holds; reads default to false.
 */
package prefs

import android.content.Context
import foundation.FoundationContext

/** Persisted "user has rated" flag of the rating SDK. */
object RatingPrefs {
    private const val PREFS_NAME = "terakit_rating_prefs"
    private const val KEY_IS_RATED = "is_rated"

    private val prefs
        get() = (FoundationContext.application ?: throw IllegalStateException(
            "FoundationContext not initialized. Ensure FoundationInitProvider is registered in AndroidManifest (auto-merged when foundation is consumed as an AAR)."
        )).getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    var isRated: Boolean
        get() = prefs.getBoolean(KEY_IS_RATED, false)
        set(value) {
            // apply commits to memory at once and writes to disk asynchronously.
            prefs.edit().putBoolean(KEY_IS_RATED, value).apply()
        }
}
