package queue

/** A task due at [time]; disposed once it no longer applies. */
class TimedRunnable(@JvmField val task: Runnable, @JvmField val time: Long) : Runnable {
    @Volatile
    @JvmField
    var disposed: Boolean = false

    override fun run() {
        if (!disposed) task.run()
    }
}
