package kotlinx.coroutines.flow

/** A StateFlow under its obfuscated name. */
typealias w0_2<T> = StateFlow<T>
