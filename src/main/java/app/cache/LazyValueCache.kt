package app.cache

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.async
import state.LoadRequest

/**
 * Small helper that keeps a single shared answer for a calculation.
 * A failed answer is computed again on the next call.
 */
class LazyValueCache(dispatcher: MainCoroutineDispatcher) {
    /**
     * The computation runs on this dispatcher in a scope of its own, not in the caller's scope.
     */
    private val scopeContext: CoroutineContext = dispatcher
    private val lock = Any()

    @Volatile
    private var deferred: Deferred<Result<Any?>>? = null

    /**
     * Get the shared answer, or compute it when there is none yet or the last one failed.
     */
    @JvmName("fetchShared")
    suspend fun fetchShared(request: LoadRequest): Result<Any?> {
        // Fast path without the lock: a successful answer is returned as is, while a failed one
        // falls through and is computed again.
        deferred?.let { existing ->
            val result = existing.await()
            if (result.isSuccess) {
                return result
            }
        }

        // Check again under the lock so that a success completed by another caller is reused
        // instead of being started twice.
        val target = synchronized(lock) {
            deferred?.let { existing ->
                if (!existing.isCompleted) {
                    return@synchronized existing
                }
                val completed = existing.getCompleted()
                if (completed.isSuccess) {
                    return@synchronized existing
                }
            }

            // A fresh scope keeps the shared work running if the caller that started it is
            // cancelled.
            val scope = CoroutineScope(scopeContext)
            scope.async { request.execute() }.also { created ->
                deferred = created
            }
        }

        // Await outside the lock, because `synchronized` cannot contain a suspension point.
        return target.await()
    }
}
