/*
 * Builds a native ad configuration for one placement and asks the ad manager to load it into an
 * activity. createAdConfig picks a two-unit config when ads are enabled and a primary id is set,
 * otherwise a single-unit config using the fallback id. showAd skips loading while the session
 * reports pending items, then turns the chosen config into a matching load request.
 */
package app.nativead

import ads.preload.AdManager
import app.compose.StateHolder
import ads.preload.dual.DualNativeAdConfig
import app.nativead2.CollapsibleNativeAd
import ads.request.FallbackAdRequest
import ads.request.NativeAdLoadRequest
import app.session.SessionManager
import com.ads.control.ads.AdUnit
import com.landelor.speaklanguage.ailanguagechat.MainActivity
import com.landelor.speaklanguage.ailanguagechat.R

/**
 * The two flags are functions evaluated on each createAdConfig call, so changes take effect on the
 * next showAd.
 */
class NativeAdHelper(
    val placement: String,
    val fallbackAdId: String,
    val primaryAdId: String,
    val isCloseButtonEnabled: () -> Boolean,
    val isAdEnabled: () -> Boolean
) {
    @Volatile
    var cachedAd: StateHolder? = null

    fun createAdConfig(): CollapsibleNativeAd {
        // Example: enabled with primaryAdId "p" yields a dual config trying "p" then fallbackAdId;
        // an empty primary id falls to the single-unit branch.
        return if (isAdEnabled() && primaryAdId.isNotEmpty()) {
            DualNativeAdConfig(
                AdUnit.OnlyId(primaryAdId),
                AdUnit.OnlyId(fallbackAdId),
                isCloseButtonEnabled(),
                true,
                R.layout.layout_native_medium
            )
        } else {
            CollapsibleNativeAd(
                isCloseButtonEnabled(),
                R.layout.layout_native_medium,
                fallbackAdId,
                true
            )
        }
    }

    fun showAd(activity: MainActivity) {
        SessionManager.provider.getInstance().hasPendingItems()
        val pendingItems = SessionManager.getInstance().hasPendingItems()

        if (pendingItems) {
            return
        }

        val config = createAdConfig()
        // A disabled config loads nothing.
        if (config.isEnabled()) {
            // Dual configs become a two-unit request carrying the hidden flag; any other config
            // becomes a single-unit request with its limit.
            val request = if (config is DualNativeAdConfig) {
                NativeAdLoadRequest(
                    config.primaryAdUnit,
                    config.fallbackAdUnit,
                    config.isHidden,
                    R.layout.layout_native_medium
                )
            } else {
                FallbackAdRequest(
                    config.adUnit,
                    config.getLimit()
                )
            }
            AdManager.getInstance().loadAd(placement, activity, request)
        }
    }
}
