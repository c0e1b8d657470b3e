/*
 * Tracks heartbeat dates in a preferences store whose name ends with the persistence key, where
 * set-valued entries hold UTC date strings and long entries hold timestamps. pollOldHeartBeats
 * reads every entry, reports each set's dates except today as a HeartBeatResult named after its
 * key, then stamps the poll time under the global key. tryUpdateDate writes a key's timestamp only
 * when its UTC day changes. findKeyContaining and removeValue edit a caller-supplied
 * MutablePreferences, dropping one date string from the set that holds it. Every method locks on
 * the instance, and nested synchronized blocks re-enter that lock.
 */
package firebase.heartbeat

import android.content.Context
import app.valvabex.CoroutineTask
import app.prefs.PrefsStore
import appui.UiHelpers
import com.google.firebase.heartbeatinfo.HeartBeatResult
import androidx.datastore.preferences.core.MutablePreferences
import j4.e_2
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

internal class HeartBeatController(context: Context, persistenceKey: String) {
    private val storage: PrefsStore = PrefsStore(context, "FirebaseHeartBeat$persistenceKey")

    @Throws(InterruptedException::class)
    fun pollOldHeartBeats(): ArrayList<HeartBeatResult> {
        val list: ArrayList<HeartBeatResult> = ArrayList()
        synchronized(this) {
            val today = formatDate(System.currentTimeMillis())
            // Blocks until all stored entries are read
            val allEntries = runBlocking(
                block = (CoroutineTask(storage, null, 5) as suspend CoroutineScope.() -> Map<e_2<*>, Any?>)
            )
            // Only set-valued entries count; long timestamps such as the global key are skipped.
            for (entry in allEntries.entries) {
                if (entry.value is MutableSet<*>) {
                    // The copy keeps the stored set unchanged when today is dropped.
                    val datesToRemove: MutableSet<String?> =
                        HashSet<String?>(entry.value as MutableSet<String?>)
                    datesToRemove.remove(today)
                    // A key whose only stored date is today produces no result.
                    if (!datesToRemove.isEmpty()) {
                        list.add(
                            HeartBeatResult.create(
                                entry.key.name,
                                ArrayList<String?>(datesToRemove)
                            )
                        )
                    }
                }
            }

            val now = System.currentTimeMillis()
            synchronized(this) {
                // The inner lock re-enters the one already held.
                storage.edit { prefs -> prefs[GLOBAL_KEY] = now }
            }
        }
        return list
    }

    @Synchronized
    fun formatDate(now: Long): String {
        // For example, 0 ms gives 1970-01-01 whatever the device time zone.
        return Date(now).toInstant()
            .atOffset(ZoneOffset.UTC)
            .toLocalDateTime()
            .format(DateTimeFormatter.ISO_LOCAL_DATE)
    }

    @Synchronized
    fun findKeyContaining(
        store: MutablePreferences,
        suffix: String
    ): e_2<Set<String>>? {
        // The first set-valued entry holding the string wins, in the map's iteration order; the
        // key is rebuilt from its name.
        for (entry in store.asMap().entries) {
            if (entry.value is MutableSet<*>) {
                for (s in entry.value as MutableSet<String>) {
                    if (suffix == s) {
                        return e_2(entry.key.name)
                    }
                }
            }
        }
        return null
    }

    @Synchronized
    fun removeValue(store: MutablePreferences, suffix: String) {
        var targetKey: e_2<Set<String>>? = null

        targetKey = findKeyContaining(store, suffix)

        if (targetKey == null) {
            return
        }

        val set: MutableSet<String?> = HashSet<String?>(
            (UiHelpers.valueOrDefault(store, targetKey, HashSet<String>()) as Collection<String?>)
        )
        set.remove(suffix)
        // Removing the last date deletes the key instead of storing an empty set.
        if (set.isEmpty()) {
            store.remove(targetKey)
        } else {
            store[targetKey] = set as Set<String>
        }
    }


    @Throws(InterruptedException::class)
    fun tryUpdateDate(key: e_2<Long>, now: Long): Boolean {
        synchronized(this) {
            // Last stored time for this key
            val lastTimeStr = runBlocking { storage.dataStore.data.first()[key] ?: -1L }

            // A missing key reads as -1 ms, which formats as 1969-12-31, so a first call on any
            // later day stores now and returns true.
            val lastTime = synchronized(this) {
                formatDate(lastTimeStr)
            }
            val currentTime = synchronized(this) {
                formatDate(now)
            }

            // Two times on the same UTC day, such as 01:00 and 23:00, leave storage unchanged.
            if (lastTime == currentTime) {
                return false
            } else {
                // Stores the new time for this key
                storage.edit { prefs -> prefs[key] = now }
                return true
            }
        }
    }

    companion object {
        private val GLOBAL_KEY: e_2<Long> = e_2("fire-global")
        private val COUNT_KEY: e_2<Long> = e_2("fire-count")
        private val LAST_USED_DATE_KEY: e_2<String> = e_2("last-used-date")
    }
}
