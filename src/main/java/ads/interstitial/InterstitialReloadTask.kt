/*
 * On each ad impression, cancels any queued run of the reload task and queues it again two seconds
 * later, but only when the context is an Activity, that activity is not on top of its task, and
 * the counter's a field is positive.
 */
package ads.interstitial

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Handler
import android.util.Log
import app.valvabex.AdEventObserver
import app.nativead2.NativeAdController
import com.vungle.ads.internal.load.e_2
import kotlin.jvm.internal.f0_2

class InterstitialReloadTask(
    private val handler: Handler,
    private val reloadTask: e_2,
    private val contextHolder: NativeAdController,
    private val counter: f0_2
) : AdEventObserver() {
    override fun onImpression() {
        // Cancelling first keeps repeated impressions from queuing duplicate runs.
        handler.removeCallbacks(reloadTask)

        val context = contextHolder.context
        val topActivityName = (context as? Activity)?.localClassName
        // True only when the top task activity is neither the market deep link handler nor this activity
        val isAppOpened = topActivityName != null
                && kotlin
            .runCatching {
                (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
                    ?.getRunningTasks(1)
                    ?.firstOrNull()
                    ?.topActivity
                    ?.let {
                        // The deep-link match ignores case but the local-name match does not; a
                        // null top activity or any thrown exception yields null, which counts as
                        // not opened.
                        it.className.lowercase().contains("MarketDeepLinkHandlerActivity".lowercase()) ||
                                it.className.contains(topActivityName)
                    }
            }
            .getOrNull() == false

        if (isAppOpened && counter.a > 0) {
            Log.d(
                "FO_FOR_TESTER_INTER_IMPRESSION",
                "applyReloadNativeBelowInterstitialSplashUseCase: hasAdBelowInterstitialAd with counter: ${counter.a}"
            )
            handler.postDelayed(reloadTask, 2000L)
        }
    }
}
