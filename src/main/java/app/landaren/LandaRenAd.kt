package app.landaren

import ads.result.AdLoadResult

/**
 * Data class representing a dual native ad made of two native ads.
 */
data class LandaRenAd(
    val key: String,
    val adUnitKey1: String,
    val nativeAd1: AdLoadResult,
    val adUnitKey2: String?,
    val nativeAd2: AdLoadResult?,
    @JvmField val adUnit1LoadSuccess: Boolean
)
