package apiconfig

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The chatbot settings file: its assistant, API key and the chat turns left. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "api_config")

/**
 * Chatbot values kept on DataStore. A missing turn count reads as -1, so callers fall back to the
 * remote default; missing strings read as "".
 */
class ApiConfig(private val dataStore: DataStore<Preferences>) {

    /** Id of the server assistant that the app's conversations are created under. */
    val assistantId: Flow<String> = dataStore.data.map { it[textKey] ?: "" }

    val remainingTurns: Flow<Int> = dataStore.data.map { it[numberKey] ?: -1 }

    /** Key sent by ApiKeyInterceptor. */
    val apiKey: Flow<String> = dataStore.data.map { it[secondTextKey] ?: "" }

    suspend fun setAssistantId(id: String) {
        dataStore.edit { it[textKey] = id }
    }

    suspend fun setRemainingTurns(turns: Int) {
        dataStore.edit { it[numberKey] = turns }
    }

    companion object {
        @JvmField val textKey = stringPreferencesKey("assistant_id")
        @JvmField val numberKey = intPreferencesKey("remaining_turns")
        @JvmField val secondTextKey = stringPreferencesKey("api_key")
        @JvmField val indexKey = intPreferencesKey("noti_index")
    }
}
