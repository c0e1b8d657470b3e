package app.coroutines

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Hands a callback's outcome to a waiting CancellableContinuation (kotlinx.coroutines). */
object BaseContainer {
    /** Resumes with [value] as a success while the continuation is still active. */
    @JvmStatic
    fun <T> resumeSafely(value: T, continuation: CancellableContinuation<T>) {
        if (continuation.isActive) continuation.resume(value)
    }
}
