package common

import disposables.Disposable

/** A set of subscriptions disposed together; one added after dispose is disposed at once. */
class DisposableSet(kind: Int) : Disposable {
    private val items = ArrayList<Disposable>()

    @Volatile
    private var disposed = false

    fun add(item: Disposable): Boolean {
        synchronized(this) {
            if (!disposed) {
                items.add(item)
                return true
            }
        }
        item.dispose()
        return false
    }

    override fun dispose() {
        val toDispose: List<Disposable>
        synchronized(this) {
            if (disposed) return
            disposed = true
            toDispose = ArrayList(items)
            items.clear()
        }
        for (item in toDispose) item.dispose()
    }

    override fun isDisposed(): Boolean = disposed
}
