/*
 * Runs a once-per-second countdown for a full-screen onboarding page inside a coroutine, then
 * swaps the countdown text for a close control. A second is subtracted only while pageActive is
 * true, so a paused page stretches the wait. When time runs out, a click on the close view sets
 * skipping and calls triggerSkipToNext and autoNavigateThrough.
 */
package onboarding

import android.view.View
import android.widget.TextView

import com.landelor.speaklanguage.ailanguagechat.R

import kotlinx.coroutines.delay

internal suspend fun OnboardingFullScreenFragment.runCountdown(
    durationMs: Long,
    showText: Boolean,
    countdownText: TextView?,
    autoNext: Boolean,
    position: Int,
    closeView: View?
) {
    // Whole seconds only: 2500 ms gives 2 ticks, and under 1000 ms skips the loop so the close
    // view shows at once.
    var remainingSeconds = (durationMs / 1000).toInt()
    while (remainingSeconds > 0) {
        // The countdown only advances while the page is active
        if (pageActive) {
            if (showText && countdownText != null) {
                countdownText.text = getString(R.string.fo_seconds_remaining, remainingSeconds)
            }
            remainingSeconds--
        }
        delay(1000)
    }

    if (autoNext && position >= 0) {
        // Reverses the setPageSwipeEnabled(position, true) call that startCountdown makes for
        // auto-next pages.
        host?.setPageSwipeEnabled(position, false)
    }
    countdownText?.visibility = View.GONE
    closeView?.apply {
        visibility = View.VISIBLE
        setOnClickListener {
            if (!skipping) {
                skipping = true
                triggerSkipToNext()
                autoNavigateThrough()
            }
        }
    }
}
