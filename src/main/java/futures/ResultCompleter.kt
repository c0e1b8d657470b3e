package futures

/** Completes a pending future once, with a value, an error or a cancel. */
typealias ResultCompleter<T> = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<T>
