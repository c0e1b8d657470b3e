/*
 * Picks how the splash ad is loaded and wraps every outcome as a Result. loadSplashByType
 * dispatches on the placement mode: interstitial only, native only, or both loaded at once through
 * SplashAdLoadContinuation with one side preferred. loadByConfig chooses between a dual-native
 * load and a single native. The dual-native path reads a stored onboarding variant to decide
 * whether the secondary native uses the onboarding screen's first unit id. Loads are timed by
 * RemoteConfigStore delays, and the host is cast to BaseActivity, so a host of any other type
 * throws.
 */
package com.elrino.firstopen.core.ads

import app.ads3.BothInterstitialAndNativeFullScreen
import app.ads2.LandaRenAdLoader
import app.ads2.InterstitialAdLoader
import app.ads2.NativeAdLoader
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.splash.SplashActivity
import app.base.BaseActivity
import androidx.activity.ComponentActivity
import app.interstitial.InterstitialNativeAd
import kotlinx.coroutines.coroutineScope
import app.nativead2.CollapsibleNativeAd
import ads.config.OnboardingVariant
import app.config.flags.LogicNaFuAlt
import app.config.flags.LogicNaFulAltId
import app.config.flags.RemoteConfigStore
import app.events.flush.SplashActivity2
import ad.results.AdMode
import ad.results.LandaRenResult
import ad.results.IntersNativeAd
import ad.results.InterstitialAd
import ad.results.PlacementMode
import ad.results.Disposable
import app.firstopen.template.TemplateConfigs

internal object SplashAdLoader {

    @JvmName("loadLandaRenSplash")
    suspend fun loadLandaRenSplash(
        host: ComponentActivity,
        primaryConfig: CollapsibleNativeAd,
        fallbackConfig: CollapsibleNativeAd,
    ): Result<LandaRenResult> {
        val flagKey = LogicNaFulAltId.INSTANCE.key
        val fallbackDefault = LogicNaFulAltId.INSTANCE.defaultValue
        // Any failure while reading the stored value falls back to the default variant.
        val variant = (runCatching {
            val storedRaw = RemoteConfigStore.getPreferences().getString(
                flagKey,
                fallbackDefault.remoteValue,
            )
            // A null or blank stored string counts as unset and is replaced by the default
            // variant's remoteValue.
            val raw = storedRaw
                ?.takeIf { it.isNotBlank() }
                ?: fallbackDefault.remoteValue
            // A stored value that matches no variant's remoteValue also resolves to the default
            // variant.
            OnboardingVariant.values().firstOrNull { it.remoteValue == raw }
                ?: fallbackDefault as Enum<*>
        }.getOrNull() ?: fallbackDefault as Enum<*>) as OnboardingVariant

        // An id comes only from OB1_2ID with a SplashActivity2 host whose onboarding1 native
        // config has a double or triple unit. A single unit, another host type or the NEW variant
        // gives null.
        val onboardingUnitId: String? = when (variant) {
            OnboardingVariant.OB1_2ID -> {
                val splashHost = host as? SplashActivity2
                splashHost?.let { splash ->
                    val adUnitConfig = TemplateConfigs.createAdConfig(splash as SplashActivity)
                    when (val units = adUnitConfig.onboardingAdConfig.onboarding1.nativeConfig.adUnitId) {
                        is AdUnitId.AdUnitIdDouble -> units.adUnit1.adUnitId
                        is AdUnitId.AdUnitIdSingle -> null
                        is AdUnitId.AdUnitIdTriple -> units.adUnit1.adUnitId
                    }
                }
            }
            OnboardingVariant.NEW -> null
        }

        // Only the ad unit id is replaced. hidden, the limit and collapsible are copied from
        // fallbackConfig, and a null id keeps fallbackConfig unchanged.
        val resolvedSecondary = if (variant == OnboardingVariant.OB1_2ID && onboardingUnitId != null) {
            CollapsibleNativeAd(
                fallbackConfig.hidden,
                fallbackConfig.getLimit(),
                onboardingUnitId,
                fallbackConfig.collapsible,
            )
        } else {
            fallbackConfig
        }

        // Both natives go out under one placement and the medium remote delay as the timeout.
        val raw = LandaRenAdLoader.loadLandaRenAd(
            activity = host as BaseActivity,
            placement = "dual_native_splash",
            primaryRequest = primaryConfig,
            secondaryRequest = resolvedSecondary,
            timeoutMs = RemoteConfigStore.mediumDelayMs(),
        )
        // A failed load passes through unchanged. On success, adClazz is left null.
        return raw.mapCatching {
            LandaRenResult(
                landaRenAd = it,
                adClazz = null,
            )
        }
    }

    @JvmName("loadSplashByType")
    suspend fun loadSplashByType(
        host: ComponentActivity,
        mode: PlacementMode,
        config: BothInterstitialAndNativeFullScreen,
    ): Result<Disposable> {
        return when (mode) {
            PlacementMode.ONLY_INTER -> {
                // Only the interstitial unit config is used here, and no native is requested.
                val interstitial = InterstitialAdLoader.loadWithFallback(host as BaseActivity, config.adUnitInterstitial)
                interstitial.mapCatching { InterstitialAd(it) }
            }
            PlacementMode.ONLY_NATIVE -> loadByConfig(host, config)
            // Prefers the native result. If it fails, the continuation tries the interstitial,
            // then a last interstitial on the single or last unit with the long delay.
            PlacementMode.NATIVE_BEFORE_INTER -> loadConcurrently(host, config, AdMode.NATIVE)
            PlacementMode.INTER_BEFORE_NATIVE -> loadConcurrently(host, config, AdMode.INTERSTITIAL)
        }
    }

    @JvmName("loadInterstitialNativeSplash")
    suspend fun loadInterstitialNativeSplash(
        host: ComponentActivity,
        config: CollapsibleNativeAd,
    ): Result<InterstitialNativeAd> =
        NativeAdLoader.loadNativeAd(
            activity = host as BaseActivity,
            placement = "interstitial_native_splash",
            adUnit = config,
            timeoutMs = RemoteConfigStore.mediumDelayMs(),
        )

    @JvmName("loadConcurrently")
    suspend fun loadConcurrently(
        host: ComponentActivity,
        config: BothInterstitialAndNativeFullScreen,
        mode: AdMode,
    ): Result<Disposable> {
        // coroutineScope returns only after both async loads started by the continuation have
        // finished or been cancelled, so no load outlives this call.
        val job = coroutineScope {
            SplashAdLoadContinuation(host = host, adConfig = config, adType = mode)
                .invoke(this)
        }
        return job
    }

    @JvmName("loadByConfig")
    suspend fun loadByConfig(
        host: ComponentActivity,
        config: BothInterstitialAndNativeFullScreen,
    ): Result<Disposable> {
        val landaRenEnabled = RemoteConfigStore.getRemoteBoolean(LogicNaFuAlt.INSTANCE)
        // The dual-native path needs the remote flag on and a second native config. If either is
        // missing, the single native below is used.
        if (landaRenEnabled && config.secondNativeAdConfig != null) {
            return loadLandaRenSplash(
                host = host,
                primaryConfig = config.nativeAdConfig,
                fallbackConfig = config.secondNativeAdConfig,
            )
        }
        // The native ad is wrapped as an IntersNativeAd, so callers receive the same
        // Disposable type as for other modes.
        val nativeResult = loadInterstitialNativeSplash(host, config.nativeAdConfig)
        // A failed native load stays a failure. mapCatching only wraps a success.
        return nativeResult.mapCatching { IntersNativeAd(it) }
    }
}
