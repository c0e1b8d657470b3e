package cancellation

/** A subscription that can be cancelled: the app's Disposable. */
typealias Cancellable = disposables.Disposable
