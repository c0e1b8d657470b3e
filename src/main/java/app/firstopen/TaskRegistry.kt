package app.firstopen

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * A loader whose timed loads run in its own scope (see TimeoutTaskRunner): a load that outlives
 * its caller's timeout goes on there and is kept in [tasks] under its key.
 */
abstract class TaskRegistry {
    abstract val taskName: String

    val scope: Lazy<CoroutineScope> = lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main) }

    val tasks: MutableMap<String, Any> = ConcurrentHashMap()

    /** The loader's name, as the log lines show it. */
    fun currentTag(): String = taskName
}
