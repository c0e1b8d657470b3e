package store

import android.content.Context
import android.content.SharedPreferences
import foundation.FoundationContext

/**
 * Persists the request codes armed by the last reminder schedule pass, so the next pass (or a
 * restore after boot) can cancel them first.
 */
class ReminderStore(private val prefs: SharedPreferences) {

    constructor() : this(
        (FoundationContext.application ?: throw IllegalStateException(
            "FoundationContext not initialized. Ensure FoundationInitProvider is registered in AndroidManifest (auto-merged when foundation is consumed as an AAR)."
        )).getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    )

    var scheduledIds: Set<String>
        get() = prefs.getStringSet(KEY_SCHEDULED_IDS, null)?.toSet() ?: emptySet()
        set(value) {
            prefs.edit().putStringSet(KEY_SCHEDULED_IDS, HashSet(value)).apply()
        }

    companion object {
        const val PREFS_NAME = "terakit_noti_template_store"
        const val KEY_SCHEDULED_IDS = "scheduled_ids"
    }
}
