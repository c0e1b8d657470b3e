package app.config.flags

import ads.config.InterstitialOrder

/** The current "fo_logic_ad_launcher" value under its obfuscated name. */
object e2_2 {
    @JvmStatic
    fun d(): InterstitialOrder = RemoteConfigStore.getLogicAdLauncher()
}
