package tracking

/** Remembers which activity classes were started, in order, the latest last. */
class ActivityTracker private constructor() {

    private val tracked = mutableListOf<Class<*>>()

    /** The activity classes tracked so far. */
    val trackedClasses: List<Class<*>>
        get() = synchronized(tracked) { tracked.toList() }

    fun track(activityClass: Class<*>) {
        synchronized(tracked) { tracked.add(activityClass) }
    }

    companion object {
        private val instance = ActivityTracker()

        @JvmStatic
        fun getInstance(): ActivityTracker = instance
    }
}
