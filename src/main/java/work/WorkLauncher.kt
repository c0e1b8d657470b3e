package work

import androidx.tracing.Trace
import androidx.work.Operation

/** Runs a unit of work under a trace section named by its label. */
open class WorkLauncher {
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
