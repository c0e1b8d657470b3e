package ratingui

import rating.RatingRepository

/** Built by FeatureDefinitions kind 15 over the rating repository; no screen resolves it yet. */
class RatingDialogHelper(val ratingRepository: RatingRepository)
