package checks

/** Failed checks, thrown as IllegalStateException. */
object Failures {
    /** Fails with the message "[prefix][value][suffix]". */
    @JvmStatic
    fun fail(value: Any?, suffix: String, prefix: String): Nothing =
        throw IllegalStateException(prefix + value + suffix)

    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
