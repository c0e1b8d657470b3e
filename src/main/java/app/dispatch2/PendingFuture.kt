package app.dispatch2

/** A future that tells listeners when it is done (Guava's ListenableFuture). */
typealias PendingFuture = com.google.common.util.concurrent.ListenableFuture<Any?>
