package com.elrino.firstopen.core.ads

import android.app.Activity
import ads.nativeconfig.NativeAdConfig
import ads.preload.AdManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch

/**
 * Starts the native preloads of the first-open screens ahead of the screen that shows them. Each
 * preload goes to the ads engine under the placement's preload key, where the screen picks it up.
 */
object AdPreloadHelper {

    /**
     * Preloads the placement for the next screen, if its remote flags let it show and preload.
     */
    @JvmStatic
    fun preloadFirstUnit(manager: AdManager, activity: Activity, config: NativeAdConfig) {
        if (config.canShowAd && config.canPreloadAd) {
            manager.preload(config.preloadKey, activity, config)
        }
    }

    /**
     * Preloads a placement that a later screen shows, unless the engine already holds an ad for it.
     */
    @JvmStatic
    fun preloadSecondaryUnits(manager: AdManager, activity: Activity, config: NativeAdConfig) {
        val loaded = manager.getAd(config.preloadKey)?.loadedAds?.toList()
        if (loaded.isNullOrEmpty()) {
            preloadFirstUnit(manager, activity, config)
        }
    }

    /**
     * Placements with three ad units are loaded early, as their chain takes longest; others wait
     * for their screen.
     */
    @JvmStatic
    fun preloadTripleFirst(manager: AdManager, activity: Activity, config: NativeAdConfig) {
        if (config.nativeConfig.adUnitId is AdUnitId.AdUnitIdTriple) {
            preloadFirstUnit(manager, activity, config)
        }
    }

    /**
     * Runs the screen's preparation in its lifecycle scope, so it stops with the screen.
     */
    @JvmStatic
    fun launchInScope(owner: LifecycleOwner, prepare: suspend () -> Any?) {
        owner.lifecycleScope.launch { prepare() }
    }

    /**
     * Hands the consent result to the start-up step waiting for it; ads are preloaded after it.
     */
    @JvmStatic
    fun onConsentResult(continuation: CancellableContinuation<Boolean>, granted: Boolean) {
        if (continuation.isActive) {
            continuation.resume(granted)
        }
    }
}
