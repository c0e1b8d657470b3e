package rx

import disposables.Disposable
import reactive.Observer

/** Hands values and errors on to [downstream] later, on [worker]. */
class DelayObserver(@JvmField val downstream: Observer, @JvmField val worker: Disposable)
