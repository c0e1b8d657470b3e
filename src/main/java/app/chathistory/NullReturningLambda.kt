/*
 * Provides a shared one-argument function that discards its input and always returns null.
 */
package app.chathistory

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class NullReturningLambda(arity: Int) : Lambda<Nothing?>(arity), Function1<Any?, Nothing?> {
    companion object {
        @JvmField
        val instance = NullReturningLambda(1)
    }

    override fun invoke(p1: Any?): Nothing? {
        // Ignores its argument and always yields null.
        return null
    }
}
