package crashreports

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Crash handling: its work runs in order on the workers' main queue. */
class CrashController(@JvmField val workers: Workers) {
    class Workers(@JvmField val mainQueue: TaskQueue)

    /** A queue of tasks run one after another: each new task is chained onto [tail]. */
    class TaskQueue(@JvmField val executor: Executor) {
        @JvmField
        val lock = Any()

        @JvmField
        var tail: Task<Any?> = Tasks.forResult(null)

        constructor() : this(Executors.newSingleThreadExecutor())
    }
}
