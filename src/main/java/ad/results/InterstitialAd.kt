/*
 * Wraps an InterstitialAdHolder as a value-compared Disposable result.
 */
package ad.results

import ads.nativestate.InterstitialAdHolder

data class InterstitialAd(val interstitialResult: InterstitialAdHolder) : Disposable
