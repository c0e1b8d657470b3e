package preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/** A DataStore preferences key of a Long value. */
typealias PreferenceKey = Preferences.Key<Long>

/** The body of Preferences edit: runs transform on a mutable copy and answers it. */
class EditBlock(
    private val transform: suspend (MutablePreferences) -> Unit,
    @Suppress("unused") private val completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(preferences: Preferences): Preferences {
        val mutable = preferences.toMutablePreferences()
        transform(mutable)
        return mutable
    }
}
