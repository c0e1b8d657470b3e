package futures

/**
 * Completes the future handed out for a callback-style job. tag names the job for toString;
 * cancellationFuture is set when the future is cancelled. After the first completion the
 * completer lets go of all three.
 */
class Completer {
    @JvmField
    var tag: Any? = null

    @JvmField
    var future: CompleterFuture? = null

    @JvmField
    var cancellationFuture: SettableFuture? = null

    fun set(value: Any?): Boolean {
        val ok = future?.delegate?.set(value) == true
        if (ok) release()
        return ok
    }

    fun setException(throwable: Throwable): Boolean {
        val ok = future?.delegate?.setException(throwable) == true
        if (ok) release()
        return ok
    }

    private fun release() {
        tag = null
        future = null
        cancellationFuture = null
    }
}
