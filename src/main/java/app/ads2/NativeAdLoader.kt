/*
 * Returns an InterstitialNativeAd for a placement. It takes a preloaded result when
 * app.interstitial.NativeAdLoader reports one as ready, and otherwise runs a NativeAdRequest under
 * a timeout. requestCache keeps the most recent unit requested for each placement.
 */
package app.ads2

import android.util.Log
import ads.preload.AdManager
import app.base.BaseActivity
import app.firstopen.TaskRegistry
import app.firstopen.TimeoutTaskRunner
import app.interstitial.InterstitialNativeAd
import app.nativead2.CollapsibleNativeAd
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import state.NativeAdRequest

/**
 * Loads native interstitial ads, reusing a preloaded ad when one is ready.
 */
object NativeAdLoader : TaskRegistry() {
    override val taskName: String = "NativeAdLoader"
    val requestCache = mutableMapOf<String, CollapsibleNativeAd>()

    @JvmName("loadNativeAd")
    suspend fun loadNativeAd(
        activity: BaseActivity,
        placement: String,
        adUnit: CollapsibleNativeAd,
        timeoutMs: Long
    ): Result<InterstitialNativeAd> {
        // This is written on every call, before any load and even if the load then fails, so a
        // repeated placement keeps only its latest unit.
        requestCache[placement] = adUnit

        val ad = if (app.interstitial.NativeAdLoader.isAdReady(placement)) {
            // If consume yields null even though isAdReady was true, ad stays null and a fresh
            // request is made below.
            AdManager.getInstance().preloaders()[placement]?.consume()
                ?.let { jobResult ->
                    InterstitialNativeAd(placement, jobResult)
                }
        } else {
            null
        }
        val res: Result<InterstitialNativeAd> = ad?.let { Result.success(it) } ?: try {
            @Suppress("UNCHECKED_CAST")
            (TimeoutTaskRunner(this, timeoutMs, placement) {
                val runner = NativeAdRequest(
                    activity = activity,
                    placement = placement,
                    adUnit = adUnit
                )
                runner.invoke()
            }.run() as Result<InterstitialNativeAd>)
        } catch (e: Exception) {
            // A timeout becomes InterstitialTimeoutError, the same error the interstitial and
            // LandaRen loaders use.
            if (e is TimeoutCancellationException)  Result.failure(InterstitialTimeoutError.INSTANCE) else Result.failure(e)
        }

        Log.i("FOR_TESTER_FO", "[$adUnit] InterstitialNativeAd load result: $res")
        return res
    }
}
