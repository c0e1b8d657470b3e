package tr

/** A Koin scope under the name the decompiled code gives it. */
typealias b_2 = org.koin.core.scope.Scope
