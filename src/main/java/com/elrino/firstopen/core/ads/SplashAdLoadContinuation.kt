package com.elrino.firstopen.core.ads

import app.ads3.BothInterstitialAndNativeFullScreen
import app.ads2.InterstitialAdLoader
import com.ads.control.ads.AdUnit
import androidx.activity.ComponentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.config.flags.RemoteConfigStore
import ad.results.AdMode
import ad.results.InterstitialAd
import ad.results.Disposable

/** Loads splash interstitial and secondary creative concurrently, then resolves with best available. */
internal class SplashAdLoadContinuation(
    private val host: ComponentActivity,
    private val adConfig: BothInterstitialAndNativeFullScreen,
    private val adType: AdMode,
) {
    /**
     * Resolves with the preferred load if it succeeds, else the other concurrent load, else a
     * final interstitial load on singleUnit.
     */
    suspend operator fun invoke(scope: CoroutineScope): Result<Disposable> {
        val singleUnit: AdUnit
        // Single has no primary unit (unit1 is null); Double and Triple use adUnit1 as primary and
        // their last unit for the final attempt.
        val unit1 = when (val units = adConfig.adUnitInterstitial) {
            is AdUnitId.AdUnitIdSingle -> {
                singleUnit = units.adUnit
                null
            }
            is AdUnitId.AdUnitIdDouble -> {
                singleUnit = units.adUnit2
                units.adUnit1
            }
            is AdUnitId.AdUnitIdTriple -> {
                singleUnit = units.adUnit3
                units.adUnit1
            }
        }
        // The interstitial on the primary unit, under the 2-id timeout; no primary unit is a
        // failure.
        val primaryJob = scope.async {
            unit1?.let { unit ->
                InterstitialAdLoader.loadWithTimeout(host, unit, RemoteConfigStore.mediumDelayMs())
                    .mapCatching<Disposable, _> { InterstitialAd(it) }
            } ?: Result.failure(IllegalStateException("Interstitial 2id not available"))
        }
        primaryJob.start()
        // The native side of the config (single or dual native).
        val secondaryJob = scope.async {
            SplashAdLoader.loadByConfig(host, adConfig)
        }
        secondaryJob.start()
        // INTERSTITIAL prefers the adUnit1 load; NATIVE prefers the adConfig load.
        val (preferJob, fallbackJob) = when (adType) {
            AdMode.INTERSTITIAL -> primaryJob to secondaryJob
            AdMode.NATIVE -> secondaryJob to primaryJob
        }
        // A failure of the preferred job is not caught here; only the fallback stages are.
        val preferred = preferJob.await()
            .onSuccess { fallbackJob.cancel() }
        // Reached only on failure; the fallback job has been loading since the start, so this
        // usually waits less.
        val fallback = preferred.recoverCatching { fallbackJob.await().getOrThrow() }
        // Last resort uses the long remote-config delay as its timeout.
        return fallback.recoverCatching {
            InterstitialAdLoader.loadWithTimeout(
                host,
                singleUnit,
                RemoteConfigStore.longDelayMs(),
            )
                .mapCatching { InterstitialAd(it) }
                .getOrThrow()
        }
    }
}
