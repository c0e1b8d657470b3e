package c3

/** androidx.concurrent's AbstractResolvableFuture under its obfuscated name. */
typealias h_2 = androidx.concurrent.futures.AbstractResolvableFuture<*>
