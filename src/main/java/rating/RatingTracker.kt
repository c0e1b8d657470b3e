package rating

/** Analytics of the rating flow; the events themselves are logged where they happen. */
class RatingTracker : RatingPrompt
