/*
 * Checks PrefsStore over a preferences file named "flags": a value already in SharedPreferences is
 * visible in the first edit, and an edit whose block throws leaves no change. All reads happen
 * inside edit blocks.
 */
package app.prefs

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrefsStoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun sharedPreferencesAreMigratedAndAFailedEditWritesNothing() {
        // commit() writes synchronously, so the value is on disk before PrefsStore is created.
        context.getSharedPreferences("flags", Context.MODE_PRIVATE).edit().putBoolean("shown", true).commit()
        val store = PrefsStore(context, "flags")
        val count = intPreferencesKey("count")

        var migrated: Boolean? = null
        store.edit { migrated = it[booleanPreferencesKey("shown")] }
        assertEquals(true, migrated)

        try {
            // The value 1 is set before the throw, and the later null read shows it was discarded,
            // not committed.
            store.edit { it[count] = 1; throw IllegalStateException("boom") }
            fail("the block's exception reaches the caller")
        } catch (expected: IllegalStateException) {
        }
        // Starts at -1 rather than null, so assertNull proves the block ran and found the key
        // missing.
        var after: Int? = -1
        store.edit { after = it[count] }
        assertNull(after)
    }
}
