package errors

/** Rethrows a failure as it is: unchecked ones directly, checked ones through a RuntimeException. */
object ErrorUtils {
    @JvmStatic
    fun propagate(throwable: Throwable?) {
        when (throwable) {
            null -> return
            is RuntimeException -> throw throwable
            is Error -> throw throwable
            else -> throw RuntimeException(throwable)
        }
    }
}
