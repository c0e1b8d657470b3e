/*
 * Returns a LandaRenAd for a placement, first trying a pair built from preloaded ads and otherwise
 * loading one under a timeout. The fresh load runs LandaRenAdLoadCoroutine inside a
 * TimeoutTaskRunner that is given this object as its registry. Timeouts are reported as
 * InterstitialTimeoutError, and other exceptions come back as failed Results.
 */
package app.ads2

import android.util.Log
import app.base.BaseActivity
import app.landaren.LandaRenAd
import app.firstopen.TaskRegistry
import app.firstopen.TimeoutTaskRunner
import app.nativead2.CollapsibleNativeAd
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import ads.preload.AdManager

/**
 * Loads a [LandaRenAd], reusing a preloaded one when available.
 */
object LandaRenAdLoader : TaskRegistry() {
    override val taskName: String = "LandaRenAdLoader"

    @JvmName("loadLandaRenAd")
    suspend fun loadLandaRenAd(
        activity: BaseActivity,
        placement: String,
        primaryRequest: CollapsibleNativeAd,
        secondaryRequest: CollapsibleNativeAd,
        timeoutMs: Long
    ): Result<LandaRenAd> {
        // A preloaded ad is only taken when the "_first" slot holds any entries.
        val preloadedJobs = AdManager.getInstance().preloaders()[placement + "_first"]?.adQueue?.toList()
        // resolvePair is only asked when the queue is non-empty. If it still returns null, the
        // code falls through to a fresh load rather than failing.
        val job = if (!preloadedJobs.isNullOrEmpty()) {
            app.landaren.NativeAdLoader.resolvePair(placement)
        } else {
            null
        }

        // A preloaded pair is returned at once and never goes through the timeout.
        val res: Result<LandaRenAd> = job?.let { Result.success(it) } ?: try {
            @Suppress("UNCHECKED_CAST")
            (TimeoutTaskRunner(this, timeoutMs, placement) {
                val runner = LandaRenAdLoadCoroutine(
                    activity = activity,
                    placement = placement,
                    primaryRequest = primaryRequest,
                    secondaryRequest = secondaryRequest,
                )
                runner.invoke()
            }.run() as Result<LandaRenAd>)
        } catch (e: Exception) {
            if (e is TimeoutCancellationException)
                Result.failure(InterstitialTimeoutError.INSTANCE)
            else
                Result.failure(e)
        }
        // The whole Result, including any exception text, is logged before it is returned.
        Log.i("FOR_TESTER_FO", "[LandaRenAdLoader] load result: $res")

        return res
    }
}
