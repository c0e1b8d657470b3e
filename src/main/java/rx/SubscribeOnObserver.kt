/*
 * Forwards every upstream signal unchanged to downstream and keeps the upstream Disposable so
 * dispose() can cancel it.
 */
package rx

import disposables.Disposable
import reactive.Observer

/** Passes everything from upstream on to [downstream]; the upstream subscription is kept to dispose it. */
class SubscribeOnObserver(@JvmField val downstream: Observer) : Observer, Disposable {
    @Volatile
    private var upstream: Disposable? = null

    @Volatile
    private var disposed = false

    override fun onSubscribe(disposable: Disposable) {
        upstream = disposable
        // Covers a dispose() that ran before the subscription arrived: the late upstream is
        // cancelled at once.
        if (disposed) disposable.dispose()
    }

    override fun onNext(value: Any?) = downstream.onNext(value)

    override fun onError(error: Throwable?) = downstream.onError(error)

    override fun onComplete() = downstream.onComplete()

    override fun dispose() {
        disposed = true
        upstream?.dispose()
    }

    override fun isDisposed(): Boolean = disposed
}
