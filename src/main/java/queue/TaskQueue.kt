package queue

import java.util.concurrent.CopyOnWriteArrayList

/** The tasks waiting to run. */
class TaskQueue {
    @JvmField
    val tasks = CopyOnWriteArrayList<TimedRunnable>()
}
