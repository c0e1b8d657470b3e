package futures

import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * Attaches a completer to the work that will complete it, and answers a tag for the pending
 * future (CallbackToFutureAdapter's Resolver).
 */
interface CompleterResolver<T> : CallbackToFutureAdapter.Resolver<T> {
    fun transform(completer: ResultCompleter<T>): Any?

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<T>): Any? = transform(completer)
}
