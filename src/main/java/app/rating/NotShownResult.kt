/*
 * Outcome for a skipped sheet; reason names the blocking check, consume defaults false.
 */
package app.rating

data class NotShownResult(
    val reason: String,
    override val shouldConsume: Boolean = false
) : RatingResult(shouldConsume = shouldConsume) {
    override fun toString(): String = "NotShown(reason=$reason, shouldConsume=$shouldConsume)"
}
