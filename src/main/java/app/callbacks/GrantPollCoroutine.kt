package app.callbacks

import android.util.Log
import app.firstopen.TaskRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * The background wait of TimeoutTaskRunner: a first-open task that timed out keeps running in the
 * registry scope; this waits for it, then drops it from the registry's pending tasks and logs how
 * it ended. (The other shapes callers use, with a kind, are not written yet.)
 */
class GrantPollCoroutine(
    private val deferred: Deferred<*>,
    private val registry: TaskRegistry,
    private val taskName: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tag = registry.currentTag()
        try {
            deferred.await()
            Log.i("FOR_TESTER_FO", "[$tag] => Task [$taskName] finished in background.")
        } catch (e: Throwable) {
            // The task's own failure is only logged: nobody waits for it any more.
            Log.i("FOR_TESTER_FO", "[$tag] => Task [$taskName] failed in background: ${e.message}")
        } finally {
            registry.tasks.remove(taskName, deferred)
        }
    }
}
