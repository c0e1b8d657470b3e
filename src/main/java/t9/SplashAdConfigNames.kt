package t9

import app.ads3.BothInterstitialAndNativeFullScreen
import app.ads3.FullScreenAdConfig
import app.nativead2.CollapsibleNativeAd
import app.util2.describeSplashAdConfig
import com.elrino.firstopen.core.ads.AdUnitId

// The splash full-screen ad configs under their obfuscated names.

typealias e_2 = FullScreenAdConfig

/** Interstitial with a native (and maybe a second native) after it. */
typealias c_2 = BothInterstitialAndNativeFullScreen

val BothInterstitialAndNativeFullScreen.a: AdUnitId
    get() = adUnitInterstitial

val BothInterstitialAndNativeFullScreen.b: CollapsibleNativeAd
    get() = nativeAdConfig

val BothInterstitialAndNativeFullScreen.c: CollapsibleNativeAd?
    get() = secondNativeAdConfig

/** No splash ad. */
object d_2 : FullScreenAdConfig {
    override fun asString(): String? = describeSplashAdConfig(this)
}

/** The tester-log text of a config's parts. */
object g_2 {
    /** The unit ids in the order they are tried. */
    @JvmStatic
    fun c(adUnitId: AdUnitId): String = when (adUnitId) {
        is AdUnitId.AdUnitIdSingle -> listOf(adUnitId.adUnit)
        is AdUnitId.AdUnitIdDouble -> listOf(adUnitId.adUnit1, adUnitId.adUnit2)
        is AdUnitId.AdUnitIdTriple -> listOf(adUnitId.adUnit1, adUnitId.adUnit2, adUnitId.adUnit3)
    }.joinToString(", ", "[", "]") { it.adUnitId }

    @JvmStatic
    fun b(config: CollapsibleNativeAd): String =
        "{adUnit=${config.adUnit.adUnitId}, hidden=${config.hidden}, collapsible=${config.collapsible}, limit=${config.limit}}"
}
