package registries

import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

/** Koin's scope registry. */
typealias ScopeTable = ScopeRegistry

/** The qualifier of the root scope ("_root_"), which root definitions are bound to. */
val ScopeRegistry.Companion.rootId: StringQualifier
    get() = rootQualifier

private val rootQualifier = StringQualifier("_root_")
