package app.callbacks

import e.j_2

/**
 * AdNavigator as the test result screen calls it: loads the interstitial under [adKey], and shows it
 * with [onClosed] run once it closes, or [onFail] when none is shown.
 */
object AdNavigatorHolder {
    fun loadInterstitial(activity: j_2, adKey: String, adUnitId: String, logEvents: Boolean) =
        AdNavigator.loadInterstitial(activity, adKey, adUnitId, logEvents)

    fun loadInterstitialWithFallback(activity: j_2, adKey: String, adUnitId: String, fallbackAdUnit: String, logEvents: Boolean) =
        AdNavigator.loadInterstitialWithFallback(activity, adKey, adUnitId, fallbackAdUnit, logEvents)

    fun showAdOrRun(activity: j_2, adKey: String, enabled: Boolean, onClosed: () -> Unit, onFail: () -> Unit) =
        AdNavigator.showAdOrRun(activity, adKey, enabled, { shown: Boolean -> if (!shown) onFail() }, onClosed)
}
