package app.rating

/**
 * What [RatingManager.requestRating] did. [handled] tells the caller that the prompt took over
 * the event (e.g. the back press), so the caller's own action must not run.
 */
sealed class RatingResult(open val shouldConsume: Boolean) {
    val handled: Boolean get() = shouldConsume
}

/** The sheet is showing; it consumes the triggering event. */
data object ShownResult : RatingResult(shouldConsume = true)
