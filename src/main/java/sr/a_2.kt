package sr

/** Koin's scope registry under the name the decompiled code gives it. */
typealias a_2 = org.koin.core.registry.ScopeRegistry
