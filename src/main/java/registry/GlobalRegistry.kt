package registry

import bootstrap.Bootstrap
import core.DependencyGraph
import org.koin.core.context.GlobalContext

/**
 * The process-wide graph, kept by Koin's GlobalContext so that `by inject()` and `viewModel()`
 * see the graph the app starts here.
 */
object GlobalRegistry {
    @JvmField
    val lock: Any = GlobalContext

    @JvmStatic
    var current: DependencyGraph?
        get() = GlobalContext.getOrNull()
        set(value) {
            if (value == null) {
                GlobalContext.stopKoin()
                return
            }
            val application = Bootstrap.applicationOf(value)
                ?: throw IllegalStateException("No KoinApplication built this graph")
            GlobalContext.startKoin(application)
        }
}
