/*
 * Turns the nullable ad from app.landaren.NativeAdLoader.loadAds into a Result, so that
 * LandaRenAdLoader can treat a missing ad like any other failure.
 */
package app.ads2

import android.app.Activity
import app.landaren.LandaRenAd
import app.nativead2.CollapsibleNativeAd

/**
 * Wrapper around [app.landaren.NativeAdLoader.loadAds] exposed as a coroutine that returns a [Result].
 */
class LandaRenAdLoadCoroutine(
    private val activity: Activity,
    private val placement: String,
    private val primaryRequest: CollapsibleNativeAd,
    private val secondaryRequest: CollapsibleNativeAd
) {

    suspend operator fun invoke(): Result<LandaRenAd> {
        val landaRenAd = app.landaren.NativeAdLoader.loadAds(
            activity,
            placement,
            primaryRequest,
            secondaryRequest
        )
        return if (landaRenAd != null) {
            Result.success(landaRenAd)
        } else {
            // A null ad carries no cause, so this failure holds only a fixed message.
            Result.failure(IllegalStateException("LandaRenAd failed to load"))
        }
    }
}
