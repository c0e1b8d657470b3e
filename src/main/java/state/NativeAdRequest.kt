package state

import android.app.Activity
import app.interstitial.InterstitialNativeAd
import app.interstitial.NativeAdLoader
import app.nativead2.CollapsibleNativeAd

/** One full-screen native load for [placement], run as a timed task by app.ads2.NativeAdLoader. */
class NativeAdRequest(
    private val activity: Activity,
    private val placement: String,
    private val adUnit: CollapsibleNativeAd,
) {
    /** A load that gives no ad becomes a failed Result. */
    suspend operator fun invoke(): Result<InterstitialNativeAd> {
        val ad = NativeAdLoader.loadAd(activity, placement, adUnit)
        return if (ad != null) Result.success(ad) else Result.failure(IllegalStateException("Ad native not loaded"))
    }
}
