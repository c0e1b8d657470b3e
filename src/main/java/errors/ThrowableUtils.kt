package errors

object ThrowableUtils {
    /** Attaches [suppressed] to [cause], as a try-with-resources would. */
    @JvmStatic
    fun addSuppressed(cause: Throwable, suppressed: Throwable) {
        cause.addSuppressed(suppressed)
    }
}
