/*
 * Native-ad resume manager: loadAd takes an ad already ready in the shared preload manager under a
 * fixed key and wraps it, or else asks NativeAdLoader to load one with config. application and
 * config must be set before loading; either missing yields a failure result. showAd passes the ad
 * to NativeAdLoader with an observer that ends the display through the base class's completion
 * callback.
 */
package ads.appresume

import android.app.Activity
import app.interstitial.InterstitialNativeAd
import app.interstitial.NativeAdLoader
import app.nativead2.CollapsibleNativeAd
import ads.preload.AdManager
import app.util2.ActivityResultHolder
import app.valvabex.AdEventObserver

/**
 * Resume ad manager for native ads.
 */
class NativeResumeAdManager(tag: String) : AbstractResumeAdManager(tag) {

    /**
     * Needed only by loadAd; activityClass is passed unchanged into showAd.
     */
    var config: CollapsibleNativeAd? = null
    var activityClass: Class<out Activity>? = null

    override suspend fun loadAd(): Result<Any> {
        val app = application
            ?: return Result.failure(Exception("Application not initialized"))
        val cfg = config
            ?: return Result.failure(Exception("Native ad config not configured"))

        val result: Result<Any> = if (NativeAdLoader.isAdReady("NativeInterstitialResume")) {
            // Any null step along this chain ends as a failure result rather than an exception.
            AdManager.getInstance().getAd("NativeInterstitialResume")?.consume()
                ?.let { InterstitialNativeAd("NativeInterstitialResume", it) }
                ?.let { Result.success(it) }
                ?: Result.failure(Exception("Ad not loaded with id NativeInterstitialResume"))
        } else {
            NativeAdLoader.loadAd(app, "NativeInterstitialResume", cfg)?.let { Result.success(it) }
                ?: Result.failure(Exception("Ad native not loaded"))
        }

        return result
    }

    override fun showAd(activity: Activity, ad: Any, callback: () -> Unit) {
        NativeAdLoader.showAd(
            activity,
            ad as InterstitialNativeAd,
            activityClass,
            object : AdEventObserver() {
                // The display ends when the ad is closed or cannot be shown.
                override fun onClosed() = callback()

                // Both end paths call callback, so the base class resets showing and preloads even
                // when the ad fails to show.
                override fun onShowFailed(errorBundle: ActivityResultHolder?) = callback()
            },
            null,
        )
    }
}
