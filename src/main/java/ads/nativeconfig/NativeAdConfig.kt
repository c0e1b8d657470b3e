package ads.nativeconfig

import com.ads.control.helper.adnative.NativeCollapsibleType
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.core.ads.config.NativeConfig

/**
 * A native ad slot of the first-open screens: its placement (units and layouts), whether remote
 * config lets it show, preload and reload, and the preload key the ads engine keeps it under.
 */
interface NativeAdConfig {
    val nativeConfig: NativeConfig
    val canShowAd: Boolean
    val preloadKey: String
    val canPreloadAd: Boolean
    val canReloadAd: Boolean
    val isNativeHighFloor: Boolean

    fun adChoicePlacement(): Int?

    val layoutId: Int
        get() = nativeConfig.layoutId

    val adUnitId: AdUnitId
        get() = nativeConfig.adUnitId

    val nativeType: NativeCollapsibleType
        get() = NativeCollapsibleType.NATIVE

    /** The slot as the tester config dump shows it: key, remote switches and units. */
    fun asString(): String =
        "$preloadKey: canShowAd=$canShowAd, canPreload=$canPreloadAd, canReload=$canReloadAd, " +
            "highFloor=$isNativeHighFloor, adUnitId=$adUnitId"
}
