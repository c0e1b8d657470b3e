package app.dispatch4

/** A Koin scope. */
typealias KoinScope = org.koin.core.scope.Scope

/** Koin's qualifier by name (`named("...")`). */
typealias NamedQualifier = org.koin.core.qualifier.StringQualifier
