/*
 * Runs a WorkerWrapper's worker on the wrapper's context, turns every outcome (thrown exceptions
 * included) into a WorkerResult, and records it in one transaction on the wrapper's work database.
 */
package app.work

import androidx.compose.runtime.v1_2
import app.workapi.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

class WorkerWrapperRunner(private val wrapper: WorkerWrapper) {
    suspend operator fun invoke(): Any? {
        return wrapper.runWorker()
    }

    // Runs the worker on its own context and records the outcome in a database transaction
    suspend fun runAndResolve(): Any? {
        // The first matching catch wins, so a stop keeps its reason. Any other error is logged and
        // counts as a failure, including the ClassCastException raised when runWorker returns
        // something that is not a WorkerResult.
        val result: WorkerResult = try {
            withContext(wrapper.workerContext) { this@WorkerWrapperRunner.invoke() } as WorkerResult
        } catch (e: WorkerStoppedException) {
            WorkerStopped(e.reason)
        } catch (e: CancellationException) {
            WorkerFailed()
        } catch (e: Throwable) {
            Logger.get().error(WorkerWrapperLog.TAG, "Unexpected error in WorkerWrapper", e)
            WorkerFailed()
        }
        return wrapper.workDatabase.runInTransaction(v1_2(com.airbnb.lottie.f_2(4, result, wrapper), 15))
    }
}
