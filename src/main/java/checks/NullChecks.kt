package checks

/** Null checks that name the value that was missing. */
object NullChecks {
    /** Returns [value], or throws NullPointerException with [message] when it is null. */
    @JvmStatic
    fun <T> requireNonNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
