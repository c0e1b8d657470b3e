/*
 * Shows a full-screen native ad taken from the launch extras and hides the close button behind a
 * countdown. The screen closes on a tap or, for auto-next subclasses, by itself once the countdown
 * ends while it is in the foreground. onCreate connects a NativeAdController to the layout,
 * attaches the caller's callback stored in NativeAdLoader under adKey, and requests the ad; the
 * first non-null load state starts runCountdown. startTime, resumed and adJob are shared between
 * the countdown, the lifecycle overrides and the auto-close loop. Closing goes through releaseAd,
 * which notifies the callback and then removes it.
 */
package com.ads.control.ads.interstitial.nativead

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import ads.appresume.AppResumeState
import app.interstitial.ActivityExtrasSupplier
import app.interstitial.NativeAdLoader
import app.interstitial.NativeFullScreenTimeConfig
import app.nativead2.CollapsibleNativeAd
import app.nativead2.NativeAdController
import app.nativerequest.DefaultNativeAdRequest
import com.elrino.firstopen.core.ads.intersnative.InterstitialNativeAdAutoNextActivity
import com.landelor.speaklanguage.ailanguagechat.R
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

open class InterstitialNativeAdActivity : AppCompatActivity() {

    /**
     * Empty when the "NATIVE_PRELOAD_KEY" extra is missing, and onCreate then closes the screen
     * before any layout is set.
     */
    val adKey: String by lazy { ActivityExtrasSupplier(this, 0).invoke() as String }
    /**
     * Ad settings from the second launch extra; when null, onCreate releases the ad just after the
     * layout is set.
     */
    private val adConfig: CollapsibleNativeAd? by lazy { ActivityExtrasSupplier(this, 1).invoke() as CollapsibleNativeAd? }
    /**
     * Optional timing extras; when present, its timeCountDown sets the countdown length that
     * getCountdownMillis returns.
     */
    val timeConfig: NativeFullScreenTimeConfig? by lazy { ActivityExtrasSupplier(this, 2).invoke() as NativeFullScreenTimeConfig? }

    /**
     * Set at construction and reset when the first load state arrives, so the countdown is
     * measured from the ad load rather than from opening the screen.
     */
    private var startTime = System.currentTimeMillis()
    /**
     * Cleared in onPause and set in onResume; the auto-close loop releases the ad only while this
     * is true, so it does not close the screen from the background.
     */
    var resumed = true

    var adJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Set before the early returns, so the flag is on even when the screen closes at once;
        // onDestroy clears it.
        AppResumeState.fullscreenAdShowing = true

        if (adKey.isBlank()) {
            releaseAd()
            return
        }

        setContentView(getLayoutId())

        val adFrame = findViewById<FrameLayout>(R.id.frInterstitialNativeAds)
        val closeButton = findViewById<View>(R.id.iconInterstitialNativeClose)

        // Subclasses that override getLayoutId must keep both view ids, or onCreate throws
        // IllegalArgumentException here.
        requireNotNull(adFrame) { "The view is required to display the interstitial native ad with open func getContainerNativeAdView()" }
        requireNotNull(closeButton) { "The view is required to display the interstitial native ad with open func getIconInterstitialNativeCloseView()" }

        val adData = adConfig ?: run {
            releaseAd()
            return
        }

        closeButton.setOnClickListener { dismiss() }

        val controller = NativeAdController(this, this, adData)
        controller.setAdUnitId(adKey, canReload = true)
        // The shimmer placeholder is used only when isAutoNextEnabled is true, which by default
        // means an auto-next subclass.
        controller.useShimmer = isAutoNextEnabled()
        controller.attachAdContainer(adFrame)

        // For auto-next subclasses this starts the auto-close loop before the ad has loaded;
        // runCountdown starts it again after the countdown.
        startAutoCloseTimerIfNeeded()

        // Only the first non-null load state starts the countdown; take(1) then ends the
        // collection, so later reloads do not restart it.
        controller.loadState.asStateFlow()
            .filter { it != null }
            .take(1)
            .onEach { runCountdown() }
            .launchIn(lifecycleScope)

        onAdReady(controller)
        NativeAdLoader.callbacks[adKey]?.let { controller.callbackList.addListener(it) }
        onAdConfigured(controller)
        controller.requestAd(DefaultNativeAdRequest)

        findViewById<View?>(R.id.fo_safe_area_view)?.let { safeAreaView ->
            val paddingTop = safeAreaView.paddingTop
            // Keep the original top padding and add the status bar inset to it
            ViewCompat.setOnApplyWindowInsetsListener(safeAreaView) { view, insets ->
                val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                // paddingTop is captured once outside the listener, so repeated inset dispatches
                // do not stack the inset; returning insets leaves them unconsumed for child views.
                view.setPadding(view.paddingLeft, paddingTop + statusBars.top, view.paddingRight, view.paddingBottom)
                insets
            }
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        AppResumeState.fullscreenAdShowing = false
        adJob?.cancel()
        adJob = null
    }

    final override fun onPause() {
        super.onPause()
        resumed = false
    }

    final override fun onResume() {
        super.onResume()
        resumed = true
    }

    /**
     * Any finish call made while seconds remain is ignored; releaseAd calls super.finish directly
     * to get past this check.
     */
    final override fun finish() {
        if (getRemainingSeconds() <= 0) {
            releaseAd()
        }
    }

    /** Releases the ad callback and finishes the activity. */
    fun releaseAd() {
        // The callback is notified and then removed from the shared map, so a second release finds
        // nothing to notify.
        NativeAdLoader.callbacks[adKey]?.apply {
            onClosed()
            onNextAction2()
        }
        NativeAdLoader.callbacks.remove(adKey)
        super.finish()
    }

    @LayoutRes
    open fun getLayoutId(): Int = R.layout.activity_interstitial_native

    open fun getIconSize(): Int = resources.getDimensionPixelSize(R.dimen._28sdp)

    open fun getDefaultDelay(): Long = 5000L

    /**
     * Uses the countdown of the launch timing extras if present, else getDefaultCountdown (5000 ms
     * by default).
     */
    fun getCountdownMillis(): Long {
        val cachedDelay = timeConfig
        val def = getDefaultCountdown()
        val interval = max(timeConfig?.timePassScreen ?: getDefaultDelay(), 1000L)
        Log.d("TimeConfigDefault", "$cachedDelay $def $interval")

        return timeConfig?.timeCountDown ?: getDefaultCountdown()
    }

    fun getRemainingSeconds(): Int {
        // Example with a 5000 ms countdown: 2300 ms elapsed leaves 2700 ms, which rounds to 3;
        // after 4600 ms the 400 ms left rounds to 0, so the countdown counts as over up to half a
        // second early.
        val remaining = getCountdownMillis() - (System.currentTimeMillis() - startTime)
        return (remaining / 1000f).roundToInt()
    }

    open fun getDefaultCountdown(): Long = 5000L

    open fun isAutoNextEnabled(): Boolean = this is InterstitialNativeAdAutoNextActivity

    /**
     * Hook called with the [NativeAdController] after the ad callbacks are registered
     * and before the ad is requested.
     */
    open fun onAdConfigured(controller: NativeAdController) {}

    /**
     * Hook called with the [NativeAdController] once its ad container is attached.
     */
    open fun onAdReady(controller: NativeAdController) {}

    /**
     * Only auto-next subclasses get a timer here; otherwise the screen waits for a tap.
     */
    private fun startAutoCloseTimerIfNeeded() {
        if (!shouldAutoNext()) return
        adJob = lifecycleScope.launch { autoCloseUnlessInteracted() }
    }

    suspend fun runCountdown() {
        // Restarts the elapsed-time clock, so the full getCountdownMillis span counts from the
        // first load state.
        startTime = System.currentTimeMillis()
        findViewById<TextView?>(R.id.tvCountdownInterstitialNativeClose)?.let { countdownView ->
            countdownView.visibility = View.VISIBLE
            // Update countdown text every second while the countdown runs
            lifecycleScope.launch {
                // Runs in its own coroutine so the close icon timing below is not held up; it
                // stops once the remaining seconds reach 0, leaving the last number shown.
                while (getRemainingSeconds() > 0) {
                    countdownView.text = "${getRemainingSeconds()}"
                    delay(1000L)
                }
            }
        }
        findViewById<View?>(R.id.iconInterstitialNativeClose)?.visibility = View.GONE
        // Suspends for the same span that getRemainingSeconds measures from startTime, so the icon
        // appears as the count reaches zero.
        delay(getCountdownMillis())
        findViewById<View?>(R.id.iconInterstitialNativeClose)?.visibility = View.VISIBLE

        // Start the auto-next timer once the close button is shown
        if (shouldAutoNext() && shouldAutoNext()) {
            adJob = lifecycleScope.launch { autoCloseUnlessInteracted() }
        }
    }

    private suspend fun autoCloseUnlessInteracted() {
        var loops = 0
        // Wait for the countdown to finish or until the host is resumed.
        while (loops < getIconSize() && (!resumed || getRemainingSeconds() > 0)) {
            // Each step waits getDefaultDelay()/getIconSize() ms, at least 100 ms; for example,
            // with an icon size of 84 px, 5000/84 = 59 is raised to 100 ms, and 84 steps cap the
            // wait at about 8.4 s.
            delay((getDefaultDelay() / getIconSize()).coerceAtLeast(100))
            loops++
        }

        // Releases once the host is resumed and the countdown is over; otherwise the screen stays open.
        if (resumed && getRemainingSeconds() <= 0) {
            releaseAd()
        }
    }

    /**
     * Defaults to the same subclass check as isAutoNextEnabled; overriding only this one changes
     * the timers but not the shimmer.
     */
    open fun shouldAutoNext(): Boolean {
        return this is InterstitialNativeAdAutoNextActivity
    }

    /**
     * Close-button handler; subclasses can override it to act before releasing or instead of
     * releasing.
     */
    open fun dismiss() {
        releaseAd()
    }

    companion object {
        const val defaultFlag = 0
    }
}
