package app.rating

/** Outcome of asking a [RatingLauncher] to show the sheet. */
sealed class RatingSheetResult

data object SheetShown : RatingSheetResult()

data object SheetNotShown : RatingSheetResult()
