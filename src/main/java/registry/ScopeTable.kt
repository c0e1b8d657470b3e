package registry

/** Koin's scope registry. */
typealias ScopeTable = registries.ScopeTable
