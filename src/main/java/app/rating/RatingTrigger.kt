package app.rating

/** Where a rating prompt was asked for. */
enum class RatingTrigger {
    RESULT,
    EXIT,
    SETTINGS,
}
