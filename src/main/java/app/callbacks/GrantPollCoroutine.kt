package app.callbacks

import android.util.Log
import app.firstopen.TaskRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * Coroutine bodies chosen by kind. Kind 0 (TimeoutTaskRunner): a first-open task that timed out
 * keeps running in the registry scope; this waits for it, then drops it from the registry's
 * pending tasks and logs how it ended.
 */
class GrantPollCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val completion: Any? = null,
    private val kind: Int = 0,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val deferred = first as Deferred<*>
                val registry = second as TaskRegistry
                val taskName = third as String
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
            else -> throw IllegalArgumentException("No coroutine of kind $kind")
        }
    }
}
