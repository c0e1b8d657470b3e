package app.resumeaction

import android.app.Activity
import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation

/**
 * The next step of a dual resume screen once the user is back on it after the ad: the screen
 * ([host], an activity) closes. [completion] and [kind] come from the call sites.
 */
class DualResumeNextAction(
    private val host: Any,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Lifecycle.State) -> Unit {
    override suspend fun invoke(state: Lifecycle.State) {
        (host as Activity).finish()
    }
}
