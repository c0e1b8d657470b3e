package rating

/** The remote rating settings as a dependency. */
interface RatingConfigHolder : app.rating.RatingConfig
