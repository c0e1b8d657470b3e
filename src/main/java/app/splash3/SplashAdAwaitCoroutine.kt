/*
 * Suspends until the splash activity's primary ad result is ready, then sends at most one
 * analytics event, picked by mode and by the ad's runtime type. As a suspend function type taking
 * a CoroutineScope, an instance can be handed over wherever such a coroutine block is expected.
 */
package app.splash3

import app.events.flush.SplashActivity2
import ad.results.IntersNativeAd
import ad.results.InterstitialAd
import analytics2.Analytics
import kotlinx.coroutines.CoroutineScope

// Waits for the splash ad result; mode 0 tracks its closing, any other mode tracks its showing.
internal class SplashAdAwaitCoroutine(
    private val mode: Int,
    private val activity: SplashActivity2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val primaryAd = activity.primaryAsync.await()
        // In mode 0 only an IntersNativeAd is reported; an InterstitialAd or any other result logs
        // nothing. In every other mode the IntersNativeAd check runs first, so the InterstitialAd
        // event fires only for that exact type.
        when (mode) {
            0 -> {
                if (primaryAd is IntersNativeAd) {
                    val eventName = "native_full_splash_close"
                    Analytics.logEvent(eventName)
                }
            }

            else -> {
                if (primaryAd is IntersNativeAd) {
                    val eventName = "native_full_splash_view"
                    Analytics.logEvent(eventName)
                } else if (primaryAd is InterstitialAd) {
                    val eventName = "inter_splash_view"
                    Analytics.logEvent(eventName)
                }
            }
        }
    }
}
