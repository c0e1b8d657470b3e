/*
 * Loads an app-open ad as a suspending call that returns a Result. It builds an AdRequest from the
 * ad unit's parameters and starts AppOpenAd.load, then stays suspended until one of the callbacks
 * that was handed the continuation resumes it.
 */
package app.ads

import android.content.Context
import app.ads4.AdRequestHelper
import appopen.AppOpenAd2
import appopen.AppOpenLoadCallback
import com.ads.control.ads.AdUnit
import com.ads.control.ads.AdUnitParams
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import holders.CallbackHolder
import kotlinx.coroutines.suspendCancellableCoroutine

object AppOpenAdLoader {

    @JvmName("loadAppOpenAd")
    suspend fun loadAppOpenAd(
        context: Context,
        adUnit: AdUnit
    ): Result<AppOpenAd2> = suspendCancellableCoroutine { cont ->
        val adUnitId = adUnit.adUnitId
        val requestParam = AdUnitParams.toRequestParam(adUnit)
        val builder = AdRequest.Builder()
        // The parameters must be applied before build(), because the built request only carries
        // what the builder held at that point.
        AdRequestHelper.applyRequestParams(
            builder,
            requestParam,
            adUnit.adUnitId
        )
        val request = builder.build()

        AppOpenAd
            .load(context, adUnitId, request,
                AppOpenLoadCallback(context, adUnit,
                    CallbackHolder(0x12),
                    AdResultCallback(cont, 0),
                    AdResultCallback(cont, 1)))
    }
}
