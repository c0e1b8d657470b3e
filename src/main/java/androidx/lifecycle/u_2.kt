package androidx.lifecycle

import kotlinx.coroutines.Job

/**
 * Holds the queue c paused while lifecycle is below b and running at or above it; when the
 * lifecycle is destroyed the parent job is cancelled and the controller finishes (a()).
 */
class u_2(
    private val lifecycle: Lifecycle,
    @JvmField val b: Lifecycle.State,
    @JvmField val c: h_2,
    parentJob: Job
) {
    private val observer = t_2(0, this, parentJob)

    init {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            parentJob.cancel()
            a()
        } else {
            lifecycle.addObserver(observer)
        }
    }

    /** Stops observing the lifecycle and finishes the queue. */
    fun a() {
        lifecycle.removeObserver(observer)
        c.finish()
    }
}
