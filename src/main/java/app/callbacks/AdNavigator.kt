/*
 * Gates loading and showing of interstitials for the "inter_navigate" tag. showInterstitial uses a
 * remote-config flag to choose between a one-unit load and a load with a fallback unit. Both
 * loaders launch a coroutine in the scope y0_2.h gives for the activity, but only when the
 * AdFreeItemsRepository items map is empty, no holder is cached for the tag and the passed flag is
 * true. navigateWithAd hands a cached holder to InterstitialAdLoader, or calls onResult with false
 * at once. The repository comes from a lazy that runs FunctionAdapter kind 0, which reaches Koin
 * through a().
 */
package app.callbacks

import adfree.AdFreeItemsRepository
import ads.nativestate.InterstitialAdHolder
import androidx.lifecycle.y0_2
import app.ads.InterstitialAdLoader
import app.compose.tasks.ResultSupplier
import app.compose.tasks.TaskDispatcher
import app.remoteconfig.InterFeature2flFlag
import app.remoteconfig.InterFeatureFlag
import app.remoteconfig.RemoteConfigAdsPrefs
import androidx.activity.ComponentActivity
import kotlinx.coroutines.launch

object AdNavigator : org.koin.core.component.KoinComponent {

    /**
     * Typed Any, so each use casts it back to Lazy; in SYNCHRONIZED mode the repository is
     * resolved only once, on the first load attempt, even if several threads reach it.
     */
    @JvmField
    val koinHolder: Any = lazy(LazyThreadSafetyMode.SYNCHRONIZED, FunctionAdapter(this, 0))

    @JvmField
    val interstitialCache = LinkedHashMap<String, InterstitialAdHolder>()

    @JvmStatic
    fun showInterstitial(activity: ComponentActivity) {
        val prefs = RemoteConfigAdsPrefs.getInstance()
        if (prefs.getBooleanPref(InterFeature2flFlag.instance)) {
            loadInterstitialWithFallback(activity, "inter_navigate", "ca-app-pub-0000000000000000/0000000001", "ca-app-pub-0000000000000000/0000000002", prefs.getBooleanPref(InterFeatureFlag.instance))
        } else {
            loadInterstitial(activity, "inter_navigate", "ca-app-pub-0000000000000000/0000000001", prefs.getBooleanPref(InterFeatureFlag.instance))
        }
    }

    @JvmStatic
    fun loadInterstitial(activity: ComponentActivity, tag: String, adUnitId: String, state: Boolean) {
        val enabled = ((koinHolder as Lazy<*>).value as AdFreeItemsRepository).items.value as Map<*, *>
        // All three conditions must hold, so a single item in the map, or a holder already cached
        // under the tag, means no load is started.
        if (enabled.isEmpty() && interstitialCache[tag] == null && state) {
            y0_2.h(activity).launch(block = AdLoadCoroutine(activity, adUnitId, tag, null, 0))
        }
    }

    @JvmStatic
    fun loadInterstitialWithFallback(activity: ComponentActivity, tag: String, adUnitId: String, fallbackAdUnitId: String, state: Boolean) {
        val enabled = ((koinHolder as Lazy<*>).value as AdFreeItemsRepository).items.value as Map<*, *>
        if (enabled.isEmpty() && interstitialCache[tag] == null && state) {
            y0_2.h(activity).launch(block = FallbackLoadCoroutine(activity, fallbackAdUnitId, adUnitId, tag, null, 0))
        }
    }

    @JvmStatic
    fun navigateWithAd(activity: ComponentActivity, onNavigate: Function0<*>) {
        val state = RemoteConfigAdsPrefs.getInstance().getBooleanPref(InterFeatureFlag.instance)
        showAdOrRun(activity, "inter_navigate", state, AdResultCallback(0, onNavigate), ActivityAction(activity, 0))
    }

    @JvmStatic
    fun showAdOrRun(activity: ComponentActivity, tag: String, state: Boolean, onResult: Function1<Boolean, *>, onComplete: Function0<*>) {
        // Both fallback paths call onResult(false) synchronously and never call onComplete, so the
        // follow-up showInterstitial from navigateWithAd's ActivityAction can only happen on the
        // path through the loader.
        if (state) {
            if (interstitialCache[tag] != null) {
                val adHolder = interstitialCache[tag]!!
                val callback1 = TaskDispatcher(1, tag, onResult)
                val callback2 = TaskDispatcher(2, tag, onComplete)
                // The loader takes Unit callbacks; the dispatchers' results are dropped.
                InterstitialAdLoader.showOrLaunch(activity, adHolder, ResultSupplier(17), ResultSupplier(18), { callback1() }, { callback2() })
            } else {
                onResult.invoke(false)
            }
        } else {
            onResult.invoke(false)
        }
    }

    /**
     * The global Koin context must be started first; if it is not, throwIllegalState receives the
     * message, and null!! throws if that call returns.
     */
    fun a(): org.koin.core.Koin {
        val koinApplication = org.koin.core.context.GlobalContext.getOrNull()
        if (koinApplication != null) {
            return koinApplication
        } else {
            okio.a_2.throwIllegalState("KoinApplication has not been started")
            return null!!
        }
    }
}
