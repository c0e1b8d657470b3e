package containers

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Base of plain holders, and the helpers that hand a callback's outcome to a waiting
 * CancellableContinuation (kotlinx.coroutines) while it is still active.
 */
open class BaseContainer {
    companion object {
        /** Resumes with [result] as a success (a boxed Result stays the value, for a coroutine that returns one). */
        @JvmStatic
        fun resumeWith(result: Any?, continuation: CancellableContinuation<Any?>) {
            if (continuation.isActive) continuation.resume(result)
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
