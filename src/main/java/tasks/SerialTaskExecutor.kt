package tasks

import app.dispatch2.DispatchTask
import java.util.ArrayDeque
import java.util.concurrent.Executor

/** Runs its tasks one after another on [executor] (WorkManager's SerialExecutor). */
class SerialTaskExecutor(private val executor: Executor) : Executor {
    @JvmField
    val lock = Any()

    private val tasks = ArrayDeque<DispatchTask>()
    private var active: Runnable? = null

    override fun execute(command: Runnable) {
        synchronized(lock) {
            tasks.add(DispatchTask(23, this, command))
            if (active == null) scheduleNext()
        }
    }

    /** Starts the next queued task; called with [lock] held. */
    fun scheduleNext() {
        active = tasks.poll()
        active?.let { executor.execute(it) }
    }
}
