package splashflow

import ads.config.InterstitialOrder
import app.config.flags.InterSplash
import app.config.flags.RemoteConfigStore

/**
 * Which splash ad the launch shows, from remote config: the splash ad flow (interstitial, alone or
 * mixed with a native) while fo_inter_splash is on and the launcher logic is not native only;
 * otherwise the native splash flow, unless the logic is interstitial only.
 */
object SplashFlow {
    @JvmStatic
    fun isSplashAdFlow(): Boolean =
        RemoteConfigStore.getRemoteBoolean(InterSplash.INSTANCE) &&
            RemoteConfigStore.getLogicAdLauncher() != InterstitialOrder.ONLY_NATIVE

    @JvmStatic
    fun isNativeSplashFlow(): Boolean =
        RemoteConfigStore.getLogicAdLauncher() != InterstitialOrder.ONLY_INTER
}
