/*
 * Preloads one native ad into the shared AdManager under its unit key, then returns what the
 * stored preloader's consumeAfterLoad yields, or null if nothing is stored.
 */
package app.landaren

import ads.result.AdLoadResult
import ads.preload.AdManager
import android.app.Activity
import app.nativead2.CollapsibleNativeAd

/**
 * Loads one native ad through the ad manager and waits for its result.
 */
internal class LandaRenAdLoader(
    private val adUnitKey: String,
    private val nativeAd: CollapsibleNativeAd,
    private val activity: Activity,
    private val skipLoad: Boolean
) {
    suspend fun loadData(): AdLoadResult? {
        // Returns null without loading when skipping or when the ad view is not hidden.
        if (skipLoad || !nativeAd.hidden) {
            return null
        }

        AdManager.getInstance().preload(adUnitKey, activity, nativeAd)
        val preloader = AdManager.getInstance().getAd(adUnitKey) ?: return null

        return preloader.consumeAfterLoad()
    }
}
