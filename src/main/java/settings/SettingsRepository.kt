package settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import foundation.FoundationContext
import session.SessionSettings
import kotlin.coroutines.CoroutineContext

/** The session settings and the context their reads and writes run in (built by TaggedHolder's provider). */
class SettingsRepository(
    @JvmField val settings: SessionSettings,
    @JvmField val coroutineContext: CoroutineContext,
) {
    /** The settings' preferences store, one per process, in the application's files. */
    val dataStore: DataStore<Preferences>
        get() = (FoundationContext.application ?: error("FoundationContext not initialized")).sessionSettingsStore
}

private val Context.sessionSettingsStore: DataStore<Preferences> by preferencesDataStore("firebase_session_settings")
