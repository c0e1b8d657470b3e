package settings

/** Offer the rating prompt. */
object OpenRating : SettingsEffect
