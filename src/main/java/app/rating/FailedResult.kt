/*
 * Request outcome for a failure, keeping the error and consume flag.
 */
package app.rating

data class FailedResult(
    val error: Throwable,
    override val shouldConsume: Boolean
) : RatingResult(shouldConsume = shouldConsume) {
    override fun toString(): String = "Failed(error=$error, shouldConsume=$shouldConsume)"
}
