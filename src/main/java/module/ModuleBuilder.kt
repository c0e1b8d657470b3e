package module

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

/** A Koin module. */
typealias ModuleBuilder = Module

/** Binds [factory] under its primary type and its secondary types, as Koin's DSL does. */
@OptIn(KoinInternalApi::class)
fun ModuleBuilder.register(factory: InstanceFactory<*>) {
    indexPrimaryType(factory)
    indexSecondaryTypes(factory)
}

/** The singletons created when the graph starts (Koin's eager instances). */
val ModuleBuilder.modules: HashSet<SingleInstanceFactory<*>>
    get() = eagerInstances
