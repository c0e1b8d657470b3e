/*
 * Loads interstitial ads through AdLoader2 as suspending calls, with a high-floor then
 * normal-floor fallback, and shows a loaded ad. showOrLaunch waits for a BaseActivity to be
 * resumed before it calls showAd. showAd either shows the ad behind a loading dialog after a 500
 * ms delay, or calls ShowInterstitialListener.proceed() directly.
 */
package app.ads

import ads.nativestate.InterstitialAdHolder
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import app.valvabex.AdLoader2
import app.session.SessionManager
import base.BaseActivity
import com.ads.control.ads.AdUnit
import com.ads.control.ads.AdUnitParams
import dialogs.LoadingDialogFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

object InterstitialAdLoader {

    /**
     * Suspends until InterstitialLoadCallback resumes the continuation. A null result means no ad,
     * and the fallback below relies on that.
     */
    suspend fun loadInterstitialAd(
        context: Context,
        adUnit: AdUnit
    ): InterstitialAdHolder? = suspendCancellableCoroutine { cont ->
        AdLoader2.getInstance().loadAd(context, adUnit.adUnitId,
            AdUnitParams.toRequestParam(adUnit), InterstitialLoadCallback(adUnit, cont, 0))
    }

    suspend fun loadInterstitialAdHighFloor(
        activity: Context,
        highFloor: AdUnit.OnlyId,
        normalFloor: AdUnit.OnlyId
    ): InterstitialAdHolder? {
        Log.d("loadInterstitial", "loadInterstitialAdHighFloor")
        val result = loadInterstitialAd(activity, highFloor)
        // The normal floor is requested only when the high floor returns null, so there are at
        // most two loads and they run one after the other.
        return result ?: loadInterstitialAd(activity, normalFloor)
    }

    fun showOrLaunch(
        activity: Activity,
        container: InterstitialAdHolder?,
        onNextAction: () -> Unit,
        onImpression: () -> Unit,
        onClicked: () -> Unit,
        onDismiss: () -> Unit
    ) {
        // For a BaseActivity, the show waits in lifecycleScope until the lifecycle is at least
        // RESUMED, and it is cancelled along with that scope. Any other activity shows at once.
        if (activity is BaseActivity) {
            val owner = activity as LifecycleOwner
            owner.lifecycleScope.launch {
                owner.lifecycle.withResumed {
                    showAd(activity, container, onNextAction, onImpression, onClicked, onDismiss)
                }
            }
        } else {
            showAd(activity, container, onNextAction, onImpression, onClicked, onDismiss)
        }
    }

    @JvmStatic
    fun showAd(
        activity: Activity,
        container: InterstitialAdHolder?,
        onNextAction: () -> Unit,
        onImpression: () -> Unit,
        onClicked: () -> Unit,
        onDismiss: () -> Unit
    ) {
        val proceedListener = ShowInterstitialListener(
            activity,
            container,
            onClicked,
            onImpression,
            onNextAction,
            onDismiss
        )

        // Three cases skip the ad and go straight to proceed(): a null holder, a holder with no
        // interstitialAd, and a session that has pending items.
        if (container != null) {
            val ad = container.interstitialAd
            if (ad != null) {
                if (SessionManager.getInstance().hasPendingItems()) {
                    proceedListener.proceed()
                } else {
                    val dialog: LoadingDialogFragment? =
                        if (activity is FragmentActivity) LoadingDialogFragment().also {
                            // A failure to show the dialog is caught and only printed, so the ad
                            // still gets shown.
                            try {
                                it.show(activity.supportFragmentManager, "PrepareLoadingAdsDialog")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else null

                    // The callback is set before show() is posted, so FullScreenAdCallback holds
                    // the dialog and the proceed listener from the ad's first event.
                    ad.fullScreenContentCallback =
                        FullScreenAdCallback(dialog, proceedListener, activity, ad, null)

                    // The show is posted to the main looper 500 ms later, which gives the loading
                    // dialog time to appear first.
                    Handler(Looper.getMainLooper()).postDelayed(
                        { ad.show(activity) }, 500L
                    )
                }
            } else {
                proceedListener.proceed()
            }
        } else {
            proceedListener.proceed()
        }
    }
}
