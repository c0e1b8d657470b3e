package callbacks

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation
import preferences.PreferenceKey

/** Sets key to value in the edited preferences, or removes it when value is null. */
class SetValueBlock(
    private val key: PreferenceKey,
    private val value: Long?,
    @Suppress("unused") private val completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        if (value != null) preferences[key] = value else preferences.remove(key)
    }
}
