package com.solvavan.terakit.rating

/**
 * The outcome delivered to the `resultListener` callback of
 * [RatingSDK.showRateBottomSheet].
 */
sealed class RateResult {

    /**
     * @property ratePoint which trigger point produced this result.
     */
    data class RateSuccess(val ratePoint: RatePoint) : RateResult()

    /**
     * Delivered when the sheet is closed, when the chosen stars fall below the store threshold, or
     * when the feedback activity returns.
     */
    data class NotRate(
        val ratePoint: RatePoint,
    ) : RateResult()

    /**
     * The user has already rated; no UI was shown.
     */
    data object RateAlready : RateResult()

    /**
     * @property error the underlying [Throwable].
     */
    data class RateError(val error: Throwable) : RateResult()
}
