package com.elrino.firstopen.core.ads

import ads.nativeconfig.AdType
import ads.nativeconfig.NativeAdConfig2
import ads.nativeconfig.NativeAfterLfoConfig
import ads.preload.AdManager
import android.app.Activity
import app.interstitial.InterstitialNativeAd
import app.interstitial.NativeAdLoader
import app.interstitial.NativeFullScreenTimeConfig
import app.nativead2.CollapsibleNativeAd
import app.session.SessionManager
import app.valvabex.AdEventObserver
import com.ads.control.ads.AdUnit
import com.elrino.firstopen.FirstOpenLauncher
import com.elrino.firstopen.core.ads.intersnative.InterstitialNativeAdAutoNextActivity
import com.elrino.firstopen.core.ads.intersnative.PreparingInterstitialNativeAdActivity
import com.elrino.firstopen.core.ads.intersnative.resume.PreparingResumeNativeAdActivity

/**
 * The full-screen native shown once the language screens are done. The language screens preload
 * it; the save click shows it, and the first-open flow goes on beneath it.
 */
object NativeSplashAdHelper {

    /** Preload started from the first language screen. */
    @JvmStatic
    fun preloadSplashAd(activity: Activity) {
        preload(activity, NativeAfterLfoConfig(FirstOpenLauncher.splashAdUnit))
    }

    /** Preload started from the second language screen; nothing is loaded twice. */
    @JvmStatic
    fun preloadNativeSplash(activity: Activity) {
        preload(activity, NativeAfterLfoConfig(FirstOpenLauncher.splashAdUnit))
    }

    /**
     * Loads the placement into the ads engine under its preload key, unless remote config turns
     * it off, the user has no ads, or an ad is already waiting there.
     */
    @JvmStatic
    fun preload(activity: Activity, config: NativeAdConfig2) {
        if (!config.getCanShowAd() || !config.getCanPreloadAd()) return
        if (SessionManager.getInstance().hasPendingItems()) return
        val key = config.preloadKey
        if (NativeAdLoader.isAdReady(key)) return
        val slot = CollapsibleNativeAd(adUnitOf(config), true, false, config.nativeConfig.layoutId)
        // showAd looks the slot up by key, so it is registered before the load starts.
        NativeAdLoader.configs[key] = slot
        AdManager.getInstance().preload(key, activity, slot)
    }

    /**
     * Shows the preloaded native full screen for [config]. [onNext] runs once: when the ad is on
     * screen (the next screen opens beneath it), when it closes, or at once when there is no ad to
     * show. [onShown] is told the placement key when the ad made an impression.
     */
    @JvmStatic
    fun showNativeSplash(
        activity: Activity,
        config: NativeAdConfig2,
        onNext: () -> Unit,
        onShown: ((Any?) -> Unit)?,
    ) {
        val key = config.preloadKey
        val loaded = if (config.getCanShowAd()) AdManager.getInstance().getAd(key)?.consume() else null
        if (loaded == null) {
            onNext()
            return
        }
        var done = false
        val next = {
            if (!done) {
                done = true
                onNext()
            }
        }
        val observer = object : AdEventObserver() {
            override fun onImpression() {
                onShown?.invoke(key)
                next()
            }

            override fun onNextAction2() {
                next()
            }
        }
        NativeAdLoader.showAd(
            activity,
            InterstitialNativeAd(key, loaded),
            activityFor(config.resolveAdType()),
            observer,
            NativeFullScreenTimeConfig(config.getShowIntervalMillis(), config.getLoadIntervalMillis()),
        )
    }

    /** The screen for each remote layout choice; null leaves the default native ad screen. */
    private fun activityFor(type: AdType?): Class<out Activity>? = when (type) {
        AdType.NATIVE_PREPARING -> PreparingInterstitialNativeAdActivity::class.java
        AdType.NATIVE_INTER -> InterstitialNativeAdAutoNextActivity::class.java
        AdType.NATIVE_RESUME -> PreparingResumeNativeAdActivity::class.java
        null -> null
    }

    /** The high-floor unit when the placement's high-floor flag is on, else the normal one. */
    private fun adUnitOf(config: NativeAdConfig2): AdUnit = when (val id = config.nativeConfig.adUnitId) {
        is AdUnitId.AdUnitIdSingle -> id.adUnit
        is AdUnitId.AdUnitIdDouble -> if (config.isNativeHighFloor()) id.adUnit1 else id.adUnit2
        is AdUnitId.AdUnitIdTriple -> if (config.isNativeHighFloor()) id.adUnit1 else id.adUnit3
    }
}
