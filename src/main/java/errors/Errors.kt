package errors

/** Throwing helpers for broken state. */
object Errors {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    /** Throws IllegalStateException with prefix, value and suffix as its message. */
    @JvmStatic
    fun failWith(value: Any?, suffix: String, prefix: String): Nothing =
        throw IllegalStateException(prefix + value + suffix)
}
