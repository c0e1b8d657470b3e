/*
 * Drives the countdown text and close button of the given activity, reading and writing its views,
 * start time and countdown job. Polling loops tick once a second and rewrite the text only while
 * the activity is resumed; onAdEvent, closeAfterTimeout and setup each end by calling
 * showCloseButton.
 */
package app.landaren

import ads.model.AdEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.elrino.firstopen.core.ads.intersnative.LandaRenAdActivity
import com.landelor.speaklanguage.ailanguagechat.R
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Helper functions for managing countdown and close button in the activity.
 */
internal class LandaRenAdCountdown(
    private val activity: LandaRenAdActivity
) {
    /**
     * Any event, whatever its content, reveals the close button, and the views are touched only on
     * the main dispatcher.
     */
    suspend fun onAdEvent(event: AdEvent) {
        withContext(Dispatchers.Main) {
            activity.showCloseButton()
        }
    }

    /**
     * Shows the time left until the ads are ready and hides the countdown once they are.
     */
    suspend fun waitForAds() {
        // Exits only when the ad is ready or the coroutine is cancelled.
        while (true) {
            if (activity.isAdReady()) {
                activity.countdownText?.visibility = View.GONE
                return
            }
            if (activity.isResumed) {
                activity.countdownText?.let { countdownText ->
                    var seconds = ((LandaRenAdActivity.delayMillis(0) -
                            (System.currentTimeMillis() - activity.startTime)) / 1000f).roundToInt()
                    // For example, a 5000 ms window with 6200 ms already elapsed gives -1.2 s,
                    // which rounds to -1 and is clamped here to 0.
                    if (seconds < 0) {
                        seconds = 0
                    }
                    countdownText.text = activity.getString(R.string.countdown_close, seconds)
                }
            }
            delay(1000)
        }
    }

    suspend fun closeAfterTimeout() {
        activity.startLoading()
        delay(LandaRenAdActivity.delayMillis(0))
        activity.showCloseButton()
    }

    suspend fun setup() {
        activity.countdownText?.visibility = View.VISIBLE
        activity.closeButton?.visibility = View.GONE

        activity.countdownJob = activity.lifecycleScope.launch {
            while (activity.getRemainingSeconds() > 0) {
                if (activity.isResumed) {
                    activity.countdownText?.text = activity.getString(
                        R.string.countdown_close,
                        activity.getRemainingSeconds()
                    )
                }
                delay(1000)
            }
            activity.countdownText?.visibility = View.GONE
            activity.showCloseButton()
        }

        // Runs alongside the launched job, so the close button shows at whichever comes first: the
        // end of this delay or the countdown reaching zero.
        delay(LandaRenAdActivity.delayMillis(1))
        activity.showCloseButton()
    }
}
