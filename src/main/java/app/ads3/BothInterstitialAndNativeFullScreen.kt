/*
 * Describes a full-screen ad made of an interstitial unit plus a required native config, with an
 * optional second native config and activity classes that default to null.
 */
package app.ads3

import app.nativead2.CollapsibleNativeAd
import app.util2.describeSplashAdConfig
import com.ads.control.ads.interstitial.nativead.InterstitialNativeAdActivity as CollapsibleNativeActivity
import com.elrino.firstopen.core.ads.intersnative.LandaRenAdActivity as LandaRenActivity
import com.elrino.firstopen.core.ads.AdUnitId

// Interstitial + 2 native
data class BothInterstitialAndNativeFullScreen(
    val adUnitInterstitial: AdUnitId,
    val nativeAdConfig: CollapsibleNativeAd,
    val nativeAdClazz: Class<out CollapsibleNativeActivity>? = null,
    val secondNativeAdConfig: CollapsibleNativeAd? = null,
    val landaRenAdClazz: Class<out LandaRenActivity>? = null
): FullScreenAdConfig {
    /**
     * The text form comes from describeSplashAdConfig, which is passed this whole config.
     */
    override fun asString() = describeSplashAdConfig(this)
}
