package core

import org.koin.core.Koin

/** The dependency graph: Koin itself under the name the app's start code uses. */
typealias DependencyGraph = Koin

/** Creates the definitions marked to be created at start (Koin's createEagerInstances). */
fun DependencyGraph.startEagerInstances() = createEagerInstances()
