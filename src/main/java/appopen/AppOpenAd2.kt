package appopen

import ads.appresume.AppResumeState
import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * A loaded app-open ad and how it is shown over an activity.
 */
class AppOpenAd2(val appOpenAd: AppOpenAd) {

    /**
     * Shows the ad: [onShowed] when it is on screen, [onShowFailed] when it could not be shown,
     * [onPrepareFailed] when the activity can no longer show anything, [onDismissed] when closed.
     */
    fun showAppOpenAd(
        activity: Activity,
        onShowed: () -> Unit,
        onShowFailed: () -> Unit,
        onPrepareFailed: () -> Unit,
        onDismissed: () -> Unit
    ) {
        if (activity.isFinishing || activity.isDestroyed) {
            onPrepareFailed()
            return
        }
        appOpenAd.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                AppResumeState.fullscreenAdShowing = true
                onShowed()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                AppResumeState.fullscreenAdShowing = false
                onShowFailed()
            }

            override fun onAdDismissedFullScreenContent() {
                AppResumeState.fullscreenAdShowing = false
                onDismissed()
            }
        })
        appOpenAd.show(activity)
    }
}
