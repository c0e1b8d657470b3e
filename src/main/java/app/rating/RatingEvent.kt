package app.rating

/** Outcome of a shown rating sheet, handled by [RatingResultHandler]. */
sealed class RatingEvent

/** The user rated at or above the store threshold. */
data object RatedEvent : RatingEvent()

/** The user sent feedback instead of rating. */
data object SubmittedEvent : RatingEvent()

/** The user closed the sheet without rating. */
data object DismissedEvent : RatingEvent()
