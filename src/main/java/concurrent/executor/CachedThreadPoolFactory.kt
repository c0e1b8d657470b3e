package concurrent.executor

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Creates a new cached thread pool on each call.
 */
val cacheThreadPoolFactory: () -> Executor = {
    Executors.newCachedThreadPool()
}
