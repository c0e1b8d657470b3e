package bootstrap

import core.DependencyGraph
import org.koin.core.KoinApplication
import java.util.WeakHashMap

/** A Koin application being started: holds the real KoinApplication and its graph. */
class Bootstrap {
    @JvmField
    val application: KoinApplication = KoinApplication.init()

    val container: DependencyGraph
        get() = application.koin

    init {
        synchronized(started) { started[application.koin] = application }
    }

    companion object {
        private val started = WeakHashMap<DependencyGraph, KoinApplication>()

        /** The KoinApplication that built [graph], or null when no Bootstrap made it. */
        @JvmStatic
        fun applicationOf(graph: DependencyGraph): KoinApplication? = synchronized(started) { started[graph] }
    }
}
