package app.callbacks

import androidx.activity.ComponentActivity

/**
 * AdNavigator as the test result screen calls it: loads the interstitial under [adKey], and shows it
 * with [onClosed] run once it closes, or [onFail] when none is shown.
 */
object AdNavigatorHolder {
    fun loadInterstitial(activity: ComponentActivity, adKey: String, adUnitId: String, logEvents: Boolean) =
        AdNavigator.loadInterstitial(activity, adKey, adUnitId, logEvents)

    fun loadInterstitialWithFallback(activity: ComponentActivity, adKey: String, adUnitId: String, fallbackAdUnit: String, logEvents: Boolean) =
        AdNavigator.loadInterstitialWithFallback(activity, adKey, adUnitId, fallbackAdUnit, logEvents)

    fun showAdOrRun(activity: ComponentActivity, adKey: String, enabled: Boolean, onClosed: () -> Unit, onFail: () -> Unit) =
        AdNavigator.showAdOrRun(activity, adKey, enabled, { shown: Boolean -> if (!shown) onFail() }, onClosed)
}
