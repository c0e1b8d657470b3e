package futures

/** A future whose result is set by the work that completes it (a ListenableFuture). */
typealias SettableTask = com.google.common.util.concurrent.ListenableFuture<Any?>
