/*
 * Every query and wait is forwarded to delegate, which the Completer fills.
 */
package futures

import java.lang.ref.WeakReference
import java.util.concurrent.Future

/** The future a Completer completes; cancelling it tells the completer's cancellationFuture. */
class CompleterFuture(completer: Completer) : Future<Any?> {
    /**
     * Held weakly, so this future does not keep its completer alive.
     */
    private val completerRef = WeakReference(completer)

    val delegate = SettableFuture()

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        val cancelled = delegate.cancel(mayInterruptIfRunning)
        // Only a successful cancel signals; the signal is skipped if the completer is gone or has
        // already been released.
        if (cancelled) completerRef.get()?.cancellationFuture?.set(null)
        return cancelled
    }

    override fun isCancelled(): Boolean = delegate.isCancelled

    override fun isDone(): Boolean = delegate.isDone

    override fun get(): Any? = delegate.get()

    override fun get(timeout: Long, unit: java.util.concurrent.TimeUnit): Any? = delegate.get(timeout, unit)
}
