package futures

import java.util.concurrent.CompletableFuture

/** A future completed from outside: set gives its value, setException its failure. */
class SettableFuture : CompletableFuture<Any?>() {
    fun set(value: Any?): Boolean = complete(value)

    fun setException(throwable: Throwable): Boolean = completeExceptionally(throwable)
}
