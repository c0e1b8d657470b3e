package app.openad

import android.app.Activity
import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation

/**
 * The next step of a resume screen once the user is back on it after the ad: the screen
 * ([host], an activity) closes, as its next button does. [completion] and [kind] come from the
 * call sites.
 */
class OpenAdAction(
    private val host: Any,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Lifecycle.State) -> Unit {
    override suspend fun invoke(state: Lifecycle.State) {
        (host as Activity).finish()
    }
}
