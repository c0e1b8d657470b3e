package app.callbacks

import app.ads.InterstitialAdLoader
import com.ads.control.ads.AdUnit
import androidx.activity.ComponentActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * AdNavigator's interstitial preload: loads the ad unit and keeps the loaded holder in
 * AdNavigator.interstitialCache under the tag; a failed load caches nothing.
 */
class AdLoadCoroutine(
    private val activity: ComponentActivity,
    private val adUnitId: String,
    private val tag: String,
    completion: Continuation<*>?,
    label: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val holder = InterstitialAdLoader.loadInterstitialAd(activity, AdUnit.OnlyId(adUnitId))
        if (holder != null) AdNavigator.interstitialCache[tag] = holder
    }
}

/**
 * The two-floor variant: the primary (high-floor) unit first, the fallback unit only when that
 * loads nothing; the loaded holder is cached under the tag.
 */
class FallbackLoadCoroutine(
    private val activity: ComponentActivity,
    private val fallbackAdUnitId: String,
    private val adUnitId: String,
    private val tag: String,
    completion: Continuation<*>?,
    label: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val holder = InterstitialAdLoader.loadInterstitialAdHighFloor(
            activity, AdUnit.OnlyId(adUnitId), AdUnit.OnlyId(fallbackAdUnitId)
        )
        if (holder != null) AdNavigator.interstitialCache[tag] = holder
    }
}
