package kotlinx.coroutines

/** A CoroutineScope under its obfuscated name. */
typealias q0_2 = CoroutineScope

/** A Job under its obfuscated name. */
typealias f2_2 = Job

/** A CoroutineDispatcher under its obfuscated name. */
typealias k0_2 = CoroutineDispatcher
