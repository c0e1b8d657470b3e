package androidx.lifecycle

import java.util.ArrayDeque

/**
 * The queue of a lifecycle-bound dispatcher: runnables wait while it is paused (a) and run in order
 * once it resumes; a finished queue (b) is not resumed again.
 */
class h_2 {
    @JvmField
    var a: Boolean = true

    @JvmField
    var b: Boolean = false

    private var draining = false
    private val queue = ArrayDeque<Runnable>()

    /** Runs every queued runnable while the queue is not paused. */
    fun a() {
        if (draining) {
            return
        }
        try {
            draining = true
            while (queue.isNotEmpty()) {
                if (a || b) {
                    break
                }
                queue.poll()?.run()
            }
        } finally {
            draining = false
        }
    }

    /** Queues runnable and runs it at once when the queue is running. */
    fun enqueue(runnable: Runnable) {
        check(queue.offer(runnable)) { "cannot enqueue any more runnables" }
        a()
    }

    fun finish() {
        b = true
        a()
    }
}
