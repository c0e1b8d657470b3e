package serial

import app.dispatch2.DispatchTask
import java.util.ArrayDeque
import java.util.concurrent.Executor
import java.util.logging.Logger

/** Runs its tasks one at a time, in order, on [executor]: one worker drains the queue. */
class OrderedExecutor(private val executor: Executor) : Executor {
    @JvmField
    val queue = ArrayDeque<Runnable>()

    @JvmField
    var workerState: WorkerState = WorkerState.IDLE

    @JvmField
    var workerRunCount: Long = 0L

    override fun execute(task: Runnable) {
        synchronized(queue) {
            queue.add(task)
            if (workerState != WorkerState.IDLE) return
            workerState = WorkerState.QUEUED
        }
        executor.execute(DispatchTask(this))
    }

    companion object {
        @JvmField
        val LOG: Logger = Logger.getLogger(OrderedExecutor::class.java.name)
    }
}
