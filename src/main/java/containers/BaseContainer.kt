package containers

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Base of plain holders, and the helpers that hand a callback's outcome to a waiting
 * CancellableContinuation (kotlinx.coroutines) while it is still active.
 */
open class BaseContainer {
    companion object {
        /** Resumes with [result]: a Result as it stands, any other value as a success. */
        @JvmStatic
        fun resumeWith(result: Any?, continuation: CancellableContinuation<Any?>) {
            if (!continuation.isActive) return
            @Suppress("UNCHECKED_CAST")
            if (result is Result<*>) continuation.resumeWith(result as Result<Any?>) else continuation.resume(result)
        }

        /** Rethrows the errors no caller should swallow (VM errors, linkage errors). */
        @JvmStatic
        fun throwIfFatal(error: Throwable) {
            if (error is VirtualMachineError || error is LinkageError) throw error
        }

        /** Resumes with [value] as a success. */
        @JvmStatic
        fun post(value: Any?, continuation: CancellableContinuation<Any?>) {
            if (continuation.isActive) continuation.resume(value)
        }
    }
}
