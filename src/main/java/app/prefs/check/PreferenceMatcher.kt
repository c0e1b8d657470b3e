/*
 * Decides whether a preferences file holds relevant data, after first asking the owner function
 * whether to check at all. The SharedPreferences instance is opened lazily on first use.
 */
package app.prefs.check

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.v_2
import core.SharedPrefsInit
import app.norlevio.navigation.StatsMerger

class PreferenceMatcher(
    val context: Context,
    val prefsName: String,
    keySet: Set<String>,
    val owner: v_2,
    val scope: StatsMerger,
) {
    /**
     * Built on first access through prefs.value and then reused.
     */
    val prefs: Lazy<Any?> = lazy(SharedPrefsInit(13, context, prefsName))

    // A null key set means every stored preference is considered.
    val keys: MutableSet<String>? =
        if (keySet === KeySets.ALL) null else keySet.toMutableSet()

    /**
     * Returns false when owner declines. Otherwise, with a null key set it is true if the file has
     * any entry, and with a listed set it is true if at least one key is present, so an empty set
     * always gives false.
     */
    suspend fun matches(value: Any): Boolean {
        @Suppress("UNCHECKED_CAST")
        val shouldRun = (owner as suspend (Any?) -> Any?).invoke(value) as Boolean
        if (!shouldRun) return false
        return if (keys == null) {
            (prefs.value as SharedPreferences).all.isNotEmpty()
        } else {
            val preferences = prefs.value as SharedPreferences
            keys.any { preferences.contains(it) }
        }
    }
}
