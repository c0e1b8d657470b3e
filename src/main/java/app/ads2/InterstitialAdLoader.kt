/*
 * Loads interstitial ads as suspend calls that report the outcome as a Result rather than by
 * throwing. loadWithFallback checks connectivity first, then walks a single, double or triple ad
 * unit set in order and stops at the first success. Each of those attempts goes through
 * loadWithTimeout, which runs a LoadRequest inside a TimeoutTaskRunner that is given this object
 * as its registry. loadInterstitial is a separate path: it calls AdLoader2 directly and stays
 * suspended until the callback resumes it, with no timeout of its own.
 */
package app.ads2

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import app.base.BaseActivity
import app.firstopen.TaskRegistry
import app.firstopen.TimeoutTaskRunner
import com.ads.control.ads.AdUnit
import com.elrino.firstopen.core.ads.AdUnitId
import ads.nativestate.InterstitialAdHolder
import app.ads.InterstitialLoadCallback
import app.valvabex.AdLoader2
import app.config.flags.RemoteConfigStore
import net.ixrino.NoInternetException
import state.LoadRequest
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * High-level entry point for loading general-purpose interstitial ads.
 *
 * AdLoader2's callback API is bridged via
 * [kotlinx.coroutines.suspendCancellableCoroutine].
 */
object InterstitialAdLoader : TaskRegistry() {
    /**
     * Name required by TaskRegistry; this object is the registry passed to each TimeoutTaskRunner
     * in loadWithTimeout.
     */
    override val taskName: String = "InterstitialAdLoader"

    /**
     * Loads an interstitial ad and returns a [Result] with the loaded [InterstitialAdHolder]
     * on success, or the load error on failure.
     */
    @JvmName("loadInterstitial")
    suspend fun loadInterstitial(
        context: Context,
        adUnit: AdUnit
    ): Result<InterstitialAdHolder> = suspendCancellableCoroutine { continuation ->
        val adUnitId = adUnit.adUnitId
        // Only units of the IdWithAdRequest kind carry a request parameter; every other unit
        // passes null to loadAd.
        val adRequestParam = (adUnit as? AdUnit.IdWithAdRequest)?.adRequestParam
        // The continuation is handed to the callback, so this call returns only when that callback
        // resumes it.
        val callback = InterstitialLoadCallback(adUnit, continuation, 1)
        AdLoader2.getInstance().loadAd(context, adUnitId, adRequestParam, callback)
    }

    /**
     * Returns NoInternetException without any load attempt when no connected network is found.
     * Otherwise it returns the first successful attempt, or else the failure of the last unit
     * tried.
     */
    @JvmName("loadWithFallback")
    suspend fun loadWithFallback(
        context: BaseActivity,
        adUnitId: AdUnitId
    ): Result<InterstitialAdHolder> {
        // Any exception from getting the service or reading activeNetworkInfo becomes null, which
        // is then treated as being offline.
        val info = runCatching {
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .activeNetworkInfo
        }.getOrNull()

        if (info == null || !info.isConnected) {
            return Result.failure(NoInternetException.INSTANCE)
        }

        // The first unit gets the medium delay. Each fallback attempt, if any, gets the long
        // delay. Each attempt has its own timeout, so the worst case is medium plus one long per
        // fallback.
        return when (adUnitId) {
            is AdUnitId.AdUnitIdSingle -> loadWithTimeout(context, adUnitId.adUnit, RemoteConfigStore.mediumDelayMs())

            is AdUnitId.AdUnitIdDouble -> {
                // Worked case: with a medium delay of 3000 and a long delay of 5000, a double unit
                // set can wait up to 8000 ms in total.
                val firstResult =
                    loadWithTimeout(context, adUnitId.adUnit1, RemoteConfigStore.mediumDelayMs())
                if (firstResult.isSuccess) {
                    firstResult
                } else {
                    // The first unit's error is discarded; the caller sees only this second
                    // attempt's Result.
                    loadWithTimeout(context, adUnitId.adUnit2, RemoteConfigStore.longDelayMs())
                }
            }

            is AdUnitId.AdUnitIdTriple -> {
                val firstResult =
                    loadWithTimeout(context, adUnitId.adUnit1, RemoteConfigStore.mediumDelayMs())
                if (firstResult.isSuccess) {
                    firstResult
                } else {
                    // The fallback tries the second unit, then the third unit.
                    val secondResult =
                        loadWithTimeout(context, adUnitId.adUnit2, RemoteConfigStore.longDelayMs())
                    if (secondResult.isSuccess) {
                        secondResult
                    } else {
                        // When all three units fail, only the third unit's error reaches the
                        // caller.
                        loadWithTimeout(context, adUnitId.adUnit3, RemoteConfigStore.longDelayMs())
                    }
                }
            }
        }
    }

    /**
     * Runs one LoadRequest for adUnit, limited to timeoutMs, and does not let an Exception escape.
     * A TimeoutCancellationException becomes InterstitialTimeoutError, and any other exception is
     * returned as is inside a failed Result.
     */
    @JvmName("loadWithTimeout")
    suspend fun loadWithTimeout(
        context: Context,
        adUnit: AdUnit,
        timeoutMs: Long,
    ): Result<InterstitialAdHolder> {
        val adUnitId = adUnit.adUnitId
        val res: Result<InterstitialAdHolder> = try {
            // The runner's result is cast to Result, and the cast checks only that outer type at
            // runtime.
            @Suppress("UNCHECKED_CAST")
            (TimeoutTaskRunner(this, timeoutMs, adUnitId) {
                val runner = LoadRequest(
                    context = context,
                    adUnit = adUnit,
                )
                runner.invoke()
            }.run() as Result<InterstitialAdHolder>)
        } catch (e: Exception) {
            if (e is TimeoutCancellationException)
                Result.failure(InterstitialTimeoutError.INSTANCE)
            else
                Result.failure(e)
        }
        // Logs the loaded ad's unit id on success or the error message on failure; the Result
        // itself is returned unchanged.
        Log.i("FOR_TESTER_FO", "[${adUnit.adUnitId}] InterstitialAd load result: ${ if (res.isSuccess) "InterstitialAd loaded successfully with ad: ${res.getOrNull()?.interstitialAd?.adUnitId}" else "InterstitialAd load failed: ${res.exceptionOrNull()?.message}"}")
        return res
    }
}
