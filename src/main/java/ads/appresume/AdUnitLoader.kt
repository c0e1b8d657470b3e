/*
 * Loads and shows a resume ad, taking the app-open path when mode is 0 and the interstitial path
 * for any other value. loadAd tries the configured ad unit ids in order and returns the first ad
 * that loads. If every id fails, it returns a failure whose message lists each attempt and whose
 * cause is the last error. showAd casts the ad to the type loaded for the same mode, so mode must
 * not change between load and show. App-open ads are shown in a coroutine, after a loading dialog
 * and an 800 ms delay, or after the delay alone, depending on the activity type.
 */
package ads.appresume

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ads.AppOpenAdLoader
import app.ads.InterstitialAdLoader
import app.compose.tasks.ResultSupplier
import ads.nativestate.InterstitialAdHolder
import com.ads.control.ads.AdUnit
import com.ads.control.ads.AdUnits
import base.LifecycleAwareActivity
import callbacks.IndexedCallback
import dialogs.LoadingDialogFragment
import kotlinx.coroutines.launch
import appopen.AppOpenAd2

class AdUnitLoader(tag: String, val mode: Int) : AbstractResumeAdManager(tag) {

    /**
     * Must be set before loadAd runs; while it is null, loading returns a failure without trying
     * any id.
     */
    var adUnits: AdUnits? = null

    /**
     * Both branches run the same fallback loop. The app-open loader reports a Result, while the
     * interstitial loader returns a nullable ad, so each branch tests for success in its own way.
     */
    override suspend fun loadAd(): Result<Any> {
        when(mode){
            0 -> {
                val app = application ?: return Result.failure<Any>(Exception("Application not initialized"))
                val units = adUnits ?: return Result.failure<Any>(Exception("AdUnits not configured"))
                val orderedIds = units.orderedIds
                if (orderedIds.isEmpty()) return Result.failure<Any>(
                    IllegalArgumentException("No ad unit IDs provided for loading")
                )

                val failures = mutableListOf<Pair<AdUnit, Throwable>>()
                // Ids are requested one at a time, and the first success ends the loop. For ids A,
                // B and C where A fails and B loads, B's result is returned and C is never
                // requested.
                for (adUnitId in orderedIds) {
                    val result = AppOpenAdLoader.loadAppOpenAd(app, adUnitId)
                    if (result.isSuccess) return result
                    val error = result.exceptionOrNull() ?: Exception("Unknown error loading for ${units.adUnitId.adUnitId}")
                    failures.add(adUnitId to error)
                }

                // With two failed ids the message reads "All ad loading attempts failed. Tried 2
                // ad unit(s): " followed by one numbered line per unit with its id and error
                // message.
                val combinedMessage = buildString {
                    append("All ad loading attempts failed. ")
                    append("Tried ${failures.size} ad unit(s): ")
                    failures.forEachIndexed { index, (unit, error) ->
                        append("\n  ${index + 1}. ${unit.adUnitId}: ${error.message}")
                    }
                }
                // Reaching this line means every id failed, and the list holds at least one
                // because empty id lists return earlier.
                val lastException = failures.lastOrNull()?.second
                return Result.failure(Exception(combinedMessage, lastException))
            }
            else -> {
                val app = application ?: return Result.failure<Any>(Exception("Application not initialized"))
                val units = adUnits ?: return Result.failure<Any>(Exception("AdUnits not configured"))
                val orderedIds = units.orderedIds
                if (orderedIds.isEmpty()) return Result.failure<Any>(
                    IllegalArgumentException("No ad unit IDs provided for loading")
                )

                val failures = mutableListOf<Pair<AdUnit, Throwable>>()
                for (adUnitId in orderedIds) {
                    val result = InterstitialAdLoader.loadInterstitialAd(app, adUnitId)
                    // A null gives no error detail, so a plain exception naming the id is recorded
                    // in its place.
                    if (result != null) return Result.success(result)
                    failures.add(adUnitId to Exception("Ad not loaded with id ${adUnitId.adUnitId}"))
                }

                val combinedMessage = buildString {
                    append("All ad loading attempts failed. ")
                    append("Tried ${failures.size} ad unit(s): ")
                    failures.forEachIndexed { index, (unit, error) ->
                        append("\n  ${index + 1}. ${unit.adUnitId}: ${error.message}")
                    }
                }
                val lastException = failures.lastOrNull()?.second
                return Result.failure(Exception(combinedMessage, lastException))
            }
        }
    }

    /**
     * The ad must be the object loadAd returned for the same mode. Any other type makes the cast
     * throw a ClassCastException.
     */
    override fun showAd(activity: Activity, ad: Any, adapter: () -> Unit) {
        when(mode){
            0 -> {
                val appOpenAd = ad as AppOpenAd2
                val onLoaded = AdCallback(adapter, 0)
                val onFailed = AdCallback(adapter, 1)
                val onDismissed = AdCallback(adapter, 2)
                val onPrepareFailed = ResultSupplier(15)


                if (activity is LifecycleAwareActivity) {
                    // The show runs in the activity's lifecycleScope, so it is cancelled if the
                    // activity is destroyed first.
                    activity.lifecycleScope.launch {
                        appOpenAd.showAppOpenAd(activity, onLoaded, onFailed, onPrepareFailed, onDismissed)
                    }
                } else if (activity is FragmentActivity) {
                    // If showing the dialog throws, the stack trace is printed and the delayed ad
                    // show is still posted.
                    val dialog = LoadingDialogFragment()
                    try {
                        dialog.show(activity.supportFragmentManager, "PrepareLoadingAdsDialog")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // After 800 ms on the main looper, the ad is shown first and the dialog is
                    // then dismissed. Any dismiss error is swallowed.
                    Handler(Looper.getMainLooper()).postDelayed({
                        appOpenAd.showAppOpenAd(activity, onLoaded, onFailed, onPrepareFailed, onDismissed)
                        try {
                            dialog.dismiss()
                        } catch (e: Exception) {
                            // ignore
                        }
                    }, 800)
                } else {
                    // Without a fragment manager no dialog can be shown, so only the same delay is
                    // kept.
                    Handler(Looper.getMainLooper()).postDelayed({
                        appOpenAd.showAppOpenAd(activity, onLoaded, onFailed, onPrepareFailed, onDismissed)
                    }, 800)
                }
            }
            else -> {
                val interstitialAdHolder = ad as InterstitialAdHolder
                // The interstitial path passes the holder and all of its callbacks to showOrLaunch
                // and does nothing else.
                InterstitialAdLoader.showOrLaunch(
                    activity,
                    interstitialAdHolder,
                    AdCallback(adapter, 3),
                    AdCallback(adapter, 4),
                    IndexedCallback(17),
                    AdCallback(adapter, 5),
                )
            }
        }
    }
}
