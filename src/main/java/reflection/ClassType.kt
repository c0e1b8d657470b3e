package reflection

/** A class reference (Kotlin's ClassReference under its obfuscated name). */
typealias ClassType = kotlin.jvm.internal.i_2
