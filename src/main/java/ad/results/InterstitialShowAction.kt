/*
 * Runs one step of an ad-display chain: it decides whether a held interstitial can be shown, and
 * either shows it behind a loading dialog or passes control on to the next action. Every path that
 * skips the ad goes through the ShowCallbacks, or through the AdLoadCallback that wraps it. Both
 * share one AtomicBoolean and the same next action. SharedPreferences hold the last impression
 * time, a daily window start, and per-ad-unit show counts that are cleared once that window is a
 * day old. The AdManager singleton's loadState and fragment are written here, so that state is
 * shared with anything else using that object.
 */
package ad.results

import android.content.Context
import android.util.Log
import androidx.compose.runtime.v1_2
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.FullScreenAdCallback
import app.ads4.AdManager
import app.valvabex.AdLoadCallback
import app.valvabex.AdLoader2
import app.compose.tasks.TaskDispatcher
import app.events.flush.ShowAdsAction
import app.session.SessionManager
import ads.nativestate.InterstitialAdHolder
import dialogs.LoadingDialogFragment
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Invoked as a plain function; handler, resultHolder, callback and next are only forwarded into
 * ShowCallbacks.
 */
class InterstitialShowAction(
    val context: Context,
    val result: InterstitialAdHolder?,
    val handler: v1_2,
    val resultHolder: ShowAdsAction,
    val callback: TaskDispatcher,
    val next: ShowAdsAction
) : () -> Unit {

    override fun invoke() {
        val adLoader = AdLoader2.instance()
        // Starts false for each invocation and is handed to ShowCallbacks, so every continuation
        // created in this call sees the same flag.
        val isNextExecuted = AtomicBoolean(false)
        val showCallbacks = ShowCallbacks(
            handler,
            resultHolder,
            next,
            isNextExecuted,
            callback
        )

        val sharedPref = context.getSharedPreferences(
            "elrino_ad_pref",
            Context.MODE_PRIVATE
        )

        val currentTime = System.currentTimeMillis()
        // Elapsed milliseconds since the stored impression; with no stored value the default 0
        // makes this equal the current epoch time.
        val lastShowTime = currentTime -
                sharedPref.getLong("KEY_LAST_IMPRESSION_INTERSTITIAL_TIME", 0L)

        // The interval is zero, so this branch is taken only when the stored time is later than
        // now, e.g. stored 5000 with current 4000 gives -1000.
        if (lastShowTime < 0 * 1000L) {
            Log.i(
                "ElrinoAd",
                "forceShowInterstitial: " +
                        "ignore by interval impression interstitial time"
            )
            showCallbacks.onNextAction2()

        } else if (result == null || result.interstitialAd == null) {
            Log.e(
                "ElrinoAd",
                "forceShowInterstitial: ApInterstitialAd is not ready"
            )
            showCallbacks.onNextAction2()

        } else {
            val adCallback = AdLoadCallback(
                showCallbacks,
                context,
                result
            )

            val admodInstance = AdManager.getInstance()
            // Seeded to 3 so that the increment below yields 4, which passes the threshold check.
            admodInstance.loadState = 3

            val interstitialAd = result.interstitialAd

            val sharedPrefFirst = context.getSharedPreferences(
                "setting.pref",
                Context.MODE_PRIVATE
            )

            // When the flag is not yet set, the start of the counting window is stamped in
            // setting_admod.pref.
            if (!sharedPrefFirst.getBoolean("IS_FIRST_OPEN", false)) {

                context.getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE)
                    .edit()
                    .putLong("KEY_FIRST_TIME", System.currentTimeMillis())
                    .apply()

                context.getSharedPreferences("setting.pref", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("IS_FIRST_OPEN", true)
                    .apply()
            } else {

                // Defaults to the current time, so a missing stamp gives a difference near zero
                // and no reset.
                val firstTime = context.getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE)
                    .getLong("KEY_FIRST_TIME", System.currentTimeMillis())

                // Example: stamped at T, checked at T plus 25 hours, so the difference is
                // 90,000,000 ms, which is at least 86,400,000, and the window resets.
                if (System.currentTimeMillis() - firstTime >= (24 * 60 * 60 * 1000)) {

                    // Clearing wipes every key in this file, including the per-ad-unit counts read
                    // below, and then the window start is stamped again.
                    context.getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE)
                        .edit()
                        .clear()
                        .apply()

                    context.getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE)
                        .edit()
                        .putLong("KEY_FIRST_TIME", System.currentTimeMillis())
                        .apply()
                }
            }

            // Pending session items take precedence, so the ad is skipped even though it is
            // loaded.
            if (SessionManager.getInstance().hasPendingItems()) {
                adCallback.triggerNextAction()
            } else if (interstitialAd == null) {
                adCallback.triggerNextAction()
            } else {
                // The callback is attached before any show is scheduled, so the full-screen events
                // of this ad reach adCallback.
                interstitialAd.fullScreenContentCallback =
                    FullScreenAdCallback(
                        admodInstance,
                        adCallback,
                        context,
                        interstitialAd
                    )

                val adUnitId = interstitialAd.adUnitId
                // Show count for this ad unit within the current daily window; an ad unit seen for
                // the first time counts as 0.
                val showCount = context.getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE)
                    .getInt(adUnitId, 0)

                // From 100 shows onward in the window, the ad is skipped.
                if (showCount < 100) {
                    admodInstance.loadState++

                    if (admodInstance.loadState >= 3) {

                        // Checks that the whole app process, not just this context, is in the
                        // foreground.
                        val isResumed = ProcessLifecycleOwner.get()
                            .lifecycle
                            .currentState
                            .isAtLeast(Lifecycle.State.RESUMED)

                        if (isResumed) {
                            // Clears any earlier loading dialog before a new one is shown.
                            admodInstance.dismissDialog()

                            var openedDialog = false

                            try {
                                // A context that is not a FragmentActivity leaves openedDialog
                                // false, so the chain continues without the ad.
                                if (context is FragmentActivity) {
                                    val fm = context.supportFragmentManager

                                    // The tag check keeps a second loading dialog from stacking on
                                    // one already attached.
                                    if (fm.findFragmentByTag("PrepareLoadingAdsDialog") == null) {
                                        val fragment = LoadingDialogFragment()
                                        admodInstance.fragment = fragment
                                        // Not cancelable, so the user cannot dismiss the dialog
                                        // before the ad appears.
                                        fragment.isCancelable = false

                                        try {
                                            fragment.setFragmentManager(fm)
                                            if (!fragment.isAdded &&
                                                !fragment.isVisible
                                            ) {
                                                fragment.show(fm, "PrepareLoadingAdsDialog")
                                            }
                                        } catch (e2: Exception) {
                                            e2.printStackTrace()
                                        }
                                    }

                                    // This is set even when a tagged dialog already existed or
                                    // show threw inside the inner try, so the ad is still
                                    // scheduled.
                                    openedDialog = true
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // A failure outside the inner try drops the stored fragment and
                                // leaves openedDialog false.
                                admodInstance.fragment = null
                            }

                            if (openedDialog) {

                                // Show the interstitial after an 800 ms delay
                                android.os.Handler().postDelayed({
                                    admodInstance.showAdIfAvailable(
                                        context,
                                        adCallback,
                                        interstitialAd
                                    )
                                }, 800L)
                                // This is reset right after posting, before the delayed show runs.
                                admodInstance.loadState = 0

                            } else {
                                adCallback.triggerNextAction()
                            }
                        } else {
                            // In the background the state is reset and the ad is skipped, so no
                            // dialog opens over a hidden app.
                            admodInstance.loadState = 0
                            adCallback.triggerNextAction()
                        }

                    } else {
                        admodInstance.dismissDialog()
                        adCallback.triggerNextAction()
                    }
                } else {
                    adCallback.triggerNextAction()
                }
            }
        }
    }


}
