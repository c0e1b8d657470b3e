package ads.nativeconfig

import com.elrino.firstopen.core.ads.config.NativeConfig

/**
 * A full-screen native shown after a first-open step: its placement, whether it may show, preload
 * and reload, how it is presented and for how long.
 */
interface NativeAdConfig2 {
    val nativeConfig: NativeConfig

    val preloadKey: String

    fun resolveAdType(): AdType?

    /** The placement's "_during" time, in ms. */
    fun getShowIntervalMillis(): Long

    /** The placement's "_time_pass" time, in ms. */
    fun getLoadIntervalMillis(): Long

    fun adChoicePlacement(): Int?

    fun getCanShowAd(): Boolean

    fun getCanPreloadAd(): Boolean

    fun getCanReloadAd(): Boolean

    fun isNativeHighFloor(): Boolean
}
