package work

import androidx.lifecycle.LiveData
import androidx.tracing.Trace
import androidx.work.Operation
import java.util.concurrent.Future

/**
 * Runs a unit of work under a trace section named by its label. The one that executeAsync hands
 * back also holds the operation's state and its result future.
 */
open class WorkLauncher(
    @JvmField val state: LiveData<Operation.State>? = null,
    @JvmField val result: Future<Any?>? = null,
) {
    fun <T> traced(label: String?, block: () -> T): T {
        val traceOn = Trace.isEnabled()
        if (traceOn) Trace.beginSection((label ?: "work").take(127))
        try {
            return block()
        } finally {
            if (traceOn) Trace.endSection()
        }
    }

    companion object {
        /** The state an operation starts in. */
        @JvmField
        val defaultState: Operation.State = Operation.IN_PROGRESS
    }
}
