package qualifiers

/** Koin's qualifier by name (`named("...")`). */
typealias NamedQualifier = org.koin.core.qualifier.StringQualifier
