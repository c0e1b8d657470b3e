/*
 * Pairs an InterstitialNativeAd with an optional class reference, null by default.
 */
package ad.results

import app.interstitial.InterstitialNativeAd

data class IntersNativeAd(
    val interstitialResult: InterstitialNativeAd,
    val adClazz: Class<out Any>? = null
) : Disposable
