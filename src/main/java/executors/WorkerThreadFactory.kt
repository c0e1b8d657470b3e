package executors

import app.dispatch2.DispatchTask
import java.util.concurrent.ThreadFactory

/**
 * Makes the threads of an executor: each runs its task through DispatchTask kind 21, which bars
 * network calls when [preventNetworkOperations] is set and logs what the task throws.
 */
class WorkerThreadFactory(
    private val name: String,
    @JvmField val uncaughtThrowableStrategy: Any?,
    @JvmField val preventNetworkOperations: Boolean
) : ThreadFactory {
    private var threadNum = 0

    @Synchronized
    override fun newThread(runnable: Runnable): Thread {
        val thread = Thread(DispatchTask(21, runnable, this), "glide-$name-thread-" + threadNum++)
        return thread
    }
}
