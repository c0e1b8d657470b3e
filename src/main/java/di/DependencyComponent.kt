package di

import core.DependencyGraph

/** Something that reaches the dependency graph (as Koin's KoinComponent), or null before start. */
interface DependencyComponent {
    fun getKoin(): DependencyGraph?
}
