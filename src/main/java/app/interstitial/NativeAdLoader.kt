/*
 * Loads and shows full-screen native ads keyed by ad unit, with AdManager doing the preloading.
 * loadAd stores the config under the key, preloads, and wraps a consumed result in
 * InterstitialNativeAd. showAd later requires that stored config to be enabled, keeps the observer
 * under the same key, and launches an activity carrying the key and optional timing extras. So a
 * key must pass through loadAd before showAd can open anything for it.
 */
package app.interstitial

import app.nativead2.CollapsibleNativeAd
import ads.preload.AdManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import app.valvabex.AdEventObserver
import com.ads.control.ads.interstitial.nativead.InterstitialNativeAdActivity
import app.util2.ActivityResultHolder
import app.session.SessionManager

object NativeAdLoader {
    /**
     * Both maps live for the process and keep one entry per key, with later writes replacing
     * earlier ones.
     */
    val configs = mutableMapOf<String, CollapsibleNativeAd>()
    val callbacks = mutableMapOf<String, AdEventObserver>()

    fun isAdReady(adKey: String): Boolean {
        val ad = AdManager.getInstance().getAd(adKey)
        return ad != null && !ad.loadedAds.toList().isNullOrEmpty()
    }

    fun showAd(
        activity: Activity,
        interstitialAd: InterstitialNativeAd?,
        targetActivity: Class<out Activity?>?,
        controller: AdEventObserver,
        config: NativeFullScreenTimeConfig?
    ) {
        // A null ad or pending session items skip the screen but still report onImpression to the
        // observer.
        if (interstitialAd == null || SessionManager.getInstance().hasPendingItems()) {
            controller.onImpression()
            return
        }
        val adKey = interstitialAd.adUnitKey
        val cnf = configs[adKey]
        if (cnf == null || !cnf.isEnabled()) {
            // A missing or disabled config reports a load failure with code 3, then onImpression.
            controller.onLoadFailed(ActivityResultHolder("Ad not config or not available", 3))
            controller.onImpression()
            return
        }
        // This replaces any earlier observer stored for the same key.
        callbacks[adKey] = controller
        val intent = if (targetActivity == null) {
            Intent(activity, InterstitialNativeAdActivity::class.java)
        } else {
            Intent(activity, targetActivity)
        }
        intent.putExtra("NATIVE_PRELOAD_KEY", adKey)
        // Timing extras are added only when config is non-null.
        config?.let {
            intent.putExtra("extra_time_count_down", it.timeCountDown)
            intent.putExtra("extra_time_pass_screen", it.timePassScreen)
        }
        activity.startActivity(intent)
    }

    suspend fun loadAd(context: Context, adKey: String, config: CollapsibleNativeAd): InterstitialNativeAd? {
        if (SessionManager.getInstance().hasPendingItems() || !config.isEnabled()) {
            Log.d("InterstitialNativeAd", "Ad loading is skipped because user has purchased the app or ads are disabled")
            return null
        }
        configs[adKey] = config
        AdManager.getInstance().preload(adKey, context, config)
        val ad = AdManager.getInstance().getAd(adKey)
        // Returns null when no ad exists for the key or consumeAfterLoad yields null.
        return ad?.consumeAfterLoad()?.let { result ->
            InterstitialNativeAd(adKey, result)
        }
    }
}
