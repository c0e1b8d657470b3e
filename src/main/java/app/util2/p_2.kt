package app.util2

/** A java.util.concurrent.Callable (the body of a Room transaction) under its obfuscated name. */
typealias p_2 = java.util.concurrent.Callable<*>
