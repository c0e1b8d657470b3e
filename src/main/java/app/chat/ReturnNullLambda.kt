package app.chat

import kotlin.jvm.internal.Lambda

/** Lambda that ignores its argument and always returns null. */
class ReturnNullLambda(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?>{
    /**
     * This always returns null and ignores p1. INSTANCE passes arity 1 to match Function1.
     */
    override fun invoke(p1: Any?): Any? {
        return null
    }

    companion object {
        /**
         * JvmField exposes INSTANCE as a static field with no getter.
         */
        @JvmField
        val INSTANCE = ReturnNullLambda(1)
    }

}
