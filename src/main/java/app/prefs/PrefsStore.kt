/*
 * Wraps a preferences DataStore named by storeName, which migrates the SharedPreferences file of
 * the same name on first use. All instances built with one storeName share a single DataStore kept
 * in a static map, and edit writes through it synchronously.
 */
package app.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.runBlocking

class PrefsStore(private val context: Context, private val storeName: String) {
    private val threadLocal = ThreadLocal<MutablePreferences>()

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        storeName,
        produceMigrations = { context -> listOf(SharedPreferencesMigration(context, storeName)) }
    )

    /**
     * getOrPut under the lock reads context.dataStore only for the first instance of each name,
     * and later instances get that same store.
     */
    private val store: DataStore<Preferences> =
        synchronized(stores) { stores.getOrPut(storeName) { context.dataStore } }

    private companion object {
        private val stores = HashMap<String, DataStore<Preferences>>()
    }

    /** The preferences store behind this file, for reading it. */
    val dataStore: DataStore<Preferences> get() = store

    // Blocks the calling thread until the edit has been written.
    fun edit(block: (MutablePreferences) -> Unit) {
        runBlocking {
            // block runs inside DataStore's atomic edit, so if it throws, the stored preferences
            // stay unchanged.
            store.edit { prefs -> block(prefs) }
        }
    }
}
