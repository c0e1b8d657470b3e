/*
 * Pairs an ad unit key with its native ad load result, compared by value.
 */
package app.interstitial

import ads.result.AdLoadResult

data class InterstitialNativeAd(
    val adUnitKey: String,
    val nativeAd: AdLoadResult,
)
