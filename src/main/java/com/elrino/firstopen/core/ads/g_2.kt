package com.elrino.firstopen.core.ads

import ad.results.Disposable
import ad.results.IntersNativeAd
import ad.results.InterstitialAd
import ad.results.LandaRenResult
import ad.results.PlacementMode
import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.ads.InterstitialAdLoader
import app.ads3.BothInterstitialAndNativeFullScreen
import app.config.flags.RemoteConfigStore
import app.events.flush.SplashActivity2
import app.events.flush.SplashLazyInit
import app.interstitial.NativeAdLoader
import app.session.SessionManager
import app.splash3.SplashAdAwaitCoroutine
import app.valvabex.AdEventObserver
import com.elrino.firstopen.FirstOpenLauncher
import com.elrino.firstopen.core.ads.intersnative.LandaRenAdActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import splashflow.SplashFlow

/**
 * The splash ads of the first-open flow. [a] shows the splash ad (interstitial, native full
 * screen or both, as fo_logic_ad_launcher says), [b] the native full screen alone. Over the
 * splash, the first-open flow goes on once the ad is on screen or done, or at once without one.
 */
class g_2 {
    companion object {
        /** The one instance. */
        @JvmField
        val a: Lazy<g_2> = lazy { g_2() }

        @JvmStatic
        fun a(activity: SplashActivity2) {
            activity.lifecycleScope.launch {
                // A load that fails outright counts as no ad, so the flow still goes on.
                val ad = try {
                    activity.primaryAsync.await()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
                show(activity, ad, activity.lazyInitResult.value as BothInterstitialAndNativeFullScreen)
            }
        }

        @JvmStatic
        fun b(activity: Activity) {
            if (activity is SplashActivity2) {
                a(activity)
                return
            }
            val host = activity as? ComponentActivity ?: return
            val config = SplashLazyInit(activity, 0).invoke() as BothInterstitialAndNativeFullScreen
            host.lifecycleScope.launch {
                show(host, SplashAdLoader.loadByConfig(host, config).getOrNull(), config)
            }
        }

        /**
         * The splash ad for [activity] (SplashActivity2.primaryAsync): both kinds in the splash
         * ad flow, else the native side only; null when nothing loaded.
         */
        internal suspend fun loadSplashAd(activity: SplashActivity2): Disposable? {
            val config = activity.lazyInitResult.value as BothInterstitialAndNativeFullScreen
            val result = if (SplashFlow.isSplashAdFlow()) {
                val mode = PlacementMode.valueOf(RemoteConfigStore.getLogicAdLauncher().name)
                SplashAdLoader.loadSplashByType(activity, mode, config)
            } else {
                SplashAdLoader.loadByConfig(activity, config)
            }
            return result.getOrNull()
        }

        private fun show(host: ComponentActivity, ad: Disposable?, config: BothInterstitialAndNativeFullScreen) {
            var done = false
            // Runs once: over the splash it hands on to the first-open router.
            val next = {
                if (!done) {
                    done = true
                    if (host is SplashActivity2) FirstOpenLauncher.handleFirstOpenIntent(host, host.intent)
                }
            }
            // The splash logs the view and the close (SplashAdAwaitCoroutine); the close comes
            // after the splash is gone, so it runs outside its scope.
            val logShown = { if (host is SplashActivity2) host.lifecycleScope.launch(block = SplashAdAwaitCoroutine(1, host)) }
            val logClosed = {
                if (host is SplashActivity2) FirstOpenLauncher.scope.launch(Dispatchers.Main, block = SplashAdAwaitCoroutine(0, host))
            }
            val observer = object : AdEventObserver() {
                override fun onImpression() {
                    logShown()
                    next()
                }

                override fun onClosed() {
                    logClosed()
                }

                override fun onNextAction2() = next()
            }
            when (ad) {
                is InterstitialAd -> InterstitialAdLoader.showOrLaunch(
                    host, ad.interstitialResult, {}, { logShown() }, next, { logClosed() },
                )
                is IntersNativeAd -> NativeAdLoader.showAd(
                    host, ad.interstitialResult, ad.adClazz as Class<out Activity>? ?: config.nativeAdClazz, observer, null,
                )
                is LandaRenResult -> {
                    if (SessionManager.getInstance().hasPendingItems()) {
                        next()
                        return
                    }
                    val key = ad.landaRenAd.key
                    // The screen takes the pair and tells this observer under the pair's key.
                    app.landaren.NativeAdLoader.loadedAds[key] = ad.landaRenAd
                    app.landaren.NativeAdLoader.adListeners[key] = observer
                    val screen = ad.adClazz ?: config.landaRenAdClazz ?: LandaRenAdActivity::class.java
                    host.startActivity(Intent(host, screen).putExtra("EXTRA_PRELOAD_KEY", key))
                }
                else -> next()
            }
        }
    }
}
