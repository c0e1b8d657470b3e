/*
 * Starts two independent coroutines in the given scope: one runs calculateReservedTime from the
 * repository, source and config, the other runs changeData into the sink.
 */
package event

import app.dispatch.DispatchConfig
import app.dispatch.DispatchSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import output.DataSink

class LaunchTask(
    private val scope: CoroutineScope,
    private val repository: ScopedDrawNode,
    private val source: DispatchSource,
    private val config: DispatchConfig,
    private val sink: DataSink
) {
    fun run(): Job {
        scope.launch {
            calculateReservedTime(repository, source, config)
        }

        // Only the changeData job is returned, so cancelling it leaves the calculateReservedTime
        // coroutine to the scope's own cancellation.
        return scope.launch {
            changeData(repository, sink)
        }
    }
}
