/*
 * Launcher outcome holding the throwable raised while showing the sheet.
 */
package app.rating

data class FailedRating(val error: Throwable) : RatingSheetResult() {
    override fun toString(): String = "Failed(error=$error)"
}
