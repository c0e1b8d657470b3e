/*
 * Runs a suspending block in the registry's scope with an optional time limit. On timeout it
 * stores the still-running Deferred in registry.tasks under taskName, launches GrantPollCoroutine
 * to follow it, and rethrows the TimeoutCancellationException. A timeoutMillis of zero or less
 * waits with no limit.
 */
package app.firstopen

import android.util.Log
import app.callbacks.GrantPollCoroutine
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class TimeoutTaskRunner(
    private val registry: TaskRegistry,
    private val timeoutMillis: Long,
    private val taskName: String,
    private val block: suspend () -> Any?
) {
    suspend fun run(): Any? {
        val scope = registry.scope.value

        // The block runs in the registry's scope through async, so withTimeout cancels only the
        // await and not the work itself.
        val deferred = scope.async { block() }

        try {
            return if (timeoutMillis > 0L)
                withTimeout(timeoutMillis) { deferred.await() }
            else
                deferred.await()
        } catch (timeoutCancellationException: TimeoutCancellationException) {
            val tag = registry.currentTag()
            Log.i("FOR_TESTER_FO", "[$tag] => Task [$taskName] timed out. Waiting in background...")
            (registry.tasks as ConcurrentHashMap<String, Any>)[taskName] = deferred

            scope.launch(block = GrantPollCoroutine(deferred, registry, taskName))

            throw timeoutCancellationException
        }
    }
}
