package appopen

import ads.format.AdFormat
import android.content.Context
import com.ads.control.ads.AdUnit
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import holders.CallbackHolder
import tracking.AdEventTracker

/**
 * Receives an app-open load: [onLoaded] gets the wrapped ad, [onFailed] the error message; the
 * paid-event listener is set on the loaded ad.
 */
class AppOpenLoadCallback(
    val context: Context,
    val adUnit: AdUnit,
    val paidEventListener: CallbackHolder,
    val onLoaded: (AppOpenAd2) -> Unit,
    val onFailed: (String) -> Unit
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdLoaded(ad: AppOpenAd) {
        AdEventTracker.trackLoadSuccess(context, adUnit.adUnitId, AdFormat.APP_OPEN, ad.responseInfo)
        ad.setOnPaidEventListener(paidEventListener)
        onLoaded(AppOpenAd2(ad))
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        onFailed(error.message)
    }
}
