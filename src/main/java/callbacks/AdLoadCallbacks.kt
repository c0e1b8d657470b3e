package callbacks

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Receives what an interstitial load callback hands on; subclasses override the events they use.
 */
abstract class AdLoadCallbacks {
    open fun onAdFailedToLoad(error: LoadAdError?) {
    }

    open fun onAdLoaded(ad: InterstitialAd) {
    }

    fun notifyFailed(error: LoadAdError?) {
        onAdFailedToLoad(error)
    }

    fun notifyLoaded(ad: InterstitialAd) {
        onAdLoaded(ad)
    }
}
