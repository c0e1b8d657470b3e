/*
 * Blocks until a Play services Task completes or three seconds pass, returning its result or
 * throwing on timeout, cancellation or failure.
 */
package crashreports

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/** Waits for a task, even on the main thread, for at most a few seconds. */
object TaskAwait {
    private const val TIMEOUT_SECONDS = 3L

    @JvmStatic
    fun <T> await(task: Task<T>): T {
        val latch = CountDownLatch(1)
        // The listener runs on the thread that completes the task, not on the main looper, so a
        // wait on the main thread cannot block its own release.
        task.addOnCompleteListener({ it.run() }) { latch.countDown() }
        latch.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        if (!task.isComplete) throw TimeoutException()
        if (task.isCanceled) throw CancellationException("Task is already canceled")
        if (task.isSuccessful) return task.result
        throw IllegalStateException(task.exception)
    }
}
