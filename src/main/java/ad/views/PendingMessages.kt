package ad.views

/** Messages sent before the controller can take them, in order. */
object PendingMessages {
    @JvmField
    val pending = ArrayList<SettingsProvider>()

    /** Takes the messages out of the queue; set while a controller runs. */
    @JvmField
    @Volatile
    var receiver: ((SettingsProvider) -> Unit)? = null

    @JvmStatic
    fun add(message: SettingsProvider) {
        synchronized(pending) { pending.add(message) }
    }

    /** Hands every queued message to the receiver, oldest first; without one they stay queued. */
    @JvmStatic
    fun flush() {
        val target = receiver ?: return
        val messages = synchronized(pending) {
            val copy = ArrayList(pending)
            pending.clear()
            copy
        }
        for (message in messages) target(message)
    }
}
