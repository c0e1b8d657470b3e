package kotlinx.coroutines.channels

/**
 * The channel factory under its obfuscated name: a() is `Channel()` with its defaults (a rendezvous
 * channel). Only LazyProvider kind 5 calls it.
 */
object w_2 {
    @JvmStatic
    fun a(): Channel<Any?> = Channel()
}
