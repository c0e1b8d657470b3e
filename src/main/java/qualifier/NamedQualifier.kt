package qualifier

/** Koin's qualifier by name (`named("...")`). */
typealias NamedQualifier = org.koin.core.qualifier.StringQualifier

/** Koin's qualifier by type (`named<T>()`). */
typealias ClassQualifier = org.koin.core.qualifier.TypeQualifier
