/*
 * Shows a two-phase resume screen with native ads, using the phase and ad data held by the parent
 * activity. observeAd records the countdown start when the controller's load state first becomes
 * non-null, and marks nextAdReady when a controller callback fires; canClose reports that flag.
 * updateSkipState turns the remaining countdown into skip text and next-button state. onPause and
 * onResume total the time spent paused and pause or resume the progress animation, and the next
 * button either ends phase 0 early or releases the screen.
 */
package com.elrino.firstopen.core.ads.intersnative.resume

import analytics2.Analytics
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.elrino.firstopen.core.ads.intersnative.LandaRenAdActivity
import com.landelor.speaklanguage.ailanguagechat.R
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import locale.LocaleContextWrapper
import app.nativead2.NativeAdController

/**
 * Resume screen showing native ads with a skip countdown.
 */
open class DualResumeNativeAdActivity : LandaRenAdActivity() {

  // UI References
  var contentContinueView: View? = null
  var loadingResumeView: View? = null
  var skipText: TextView? = null
  var nextAdView: View? = null
  var loadingNextView: View? = null

  // Flags
  val isContinueClicked = AtomicBoolean(false)
  val isNextAdClicked = AtomicBoolean(false)
  var isInForeground = true
  /**
   * Set to true only by the controller callback added in observeAd.
   */
  var nextAdReady = false

  // Countdown timing
  var countdownStartTime = 0L
  /**
   * Together with countdownStartTime, this sums the milliseconds between each onPause and the
   * following onResume.
   */
  var totalPausedDuration = 0L
  /**
   * Zero means no pause is pending, and onResume adds to the total only when this is positive.
   */
  var pauseStartTime = 0L

  final override fun getLayoutRes() = R.layout.activity_dual_resume_native

  final override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Consume back presses
    onBackPressedDispatcher.addCallback { }
  }

  // =========================================================================
  // VIEW BINDING - Override to handle Resume-specific views
  // =========================================================================

  final override fun bindViews() {
    super.bindViews()

    contentContinueView = findViewById(R.id.contentContinue)
    loadingResumeView = findViewById(R.id.loadingResume)
    skipText = findViewById(R.id.tvSkipNativeResume)
    nextAdView = findViewById(R.id.ivNextAd)
    loadingNextView = findViewById(R.id.loadingNext)

    // Setup app info
    findViewById<TextView>(R.id.tvNameApp)?.text = getString(R.string.app_name)

    findViewById<ImageView>(R.id.iconApp)?.setImageDrawable(
      LocaleContextWrapper.getAppIcon(this)
    )

    // Setup next ad button
    nextAdView?.setOnClickListener {
      // Routed through onNextClick, so the phase and ad data decide whether the tap skips ahead or
      // closes.
      onNextClick()
    }
  }

  // =========================================================================
  // COUNTDOWN & SKIP HANDLING
  // =========================================================================

  final override fun canClose() = nextAdReady

  /**
   * The continue tap is wired only here, so the continue area does nothing until the countdown
   * finishes or onNextClick jumps to this path.
   */
  final override fun onCountdownFinished() {
    // Setup Continue button after countdown
    contentContinueView?.setOnClickListener {
      release()
    }
    super.onCountdownFinished()
  }

  final override fun showCountdown() {
    // Dual Native logic handles countdown UI manually via textView
  }

  final override fun showCloseButton() { /* No standard close button */ }

  fun onNextClick() {
    // In phase 0 with ad data loaded, a next tap ends the countdown early instead of closing.
    // Otherwise the screen is released, and the alt event is logged only when data exists.
    if (phase == 0 && hasAdData()) {
      Analytics.logEvent("ad_native_splash_next_click")

      // Transition directly to show data
      onCountdownFinished()
      return
    }

    if (hasAdData()) {
      Analytics.logEvent("ad_native_splash_alt_next_click")
    } else {
      Analytics.logEvent("ad_native_splash_next_click")
    }

    release()
  }

  // =========================================================================
  // AD OBSERVATION
  // =========================================================================

  final override fun observeAd(controller: NativeAdController) {
    super.observeAd(controller)
    val state = controller.loadState

    // Only the first non-null load state is taken, so the start time is stamped once even if the
    // state changes later.
    state.asStateFlow()
      .filter { it != null }
      .take(1)
      .onEach { countdownStartTime = System.currentTimeMillis() }
      .launchIn(lifecycleScope)

    controller.callbackList.add { nextAdReady = true }

    // Collects every load state with an empty action, so nothing visible happens here.
    state.asStateFlow()
      .onEach { }
      .launchIn(lifecycleScope)
  }

  fun updateSkipState(countdownMs: Long) {
    when (phase) {
      0 -> {
        // For example, 1500 ms gives (1500+999)/1000 = 2 and 1000 gives 1, while zero or a
        // negative value shows the tap-to-continue text.
        skipText?.text = if (countdownMs <= 0) {
          getString(R.string.tap_continue_app)
        } else {
          // countdownMs is rounded up to whole seconds for the format string.
          getString(R.string.skip_in_s, (countdownMs + 999) / 1000)
        }
        nextAdView?.apply {
          // The button is dimmed to 0.3 and disabled while time remains, and becomes fully opaque
          // and enabled at zero.
          alpha = if (countdownMs > 0) 0.3f else 1f
          isEnabled = countdownMs <= 0
        }
      }
      1 -> {
        if (countdownMs <= 0) {
          // In phase 1 an elapsed countdown releases the screen from a lifecycle coroutine;
          // otherwise a preparing message and a loader replace the next button. Phases other than
          // 0 and 1 change nothing.
          lifecycleScope.launch {
            release()
          }
        } else {
          skipText?.text = getString(R.string.preparing_data)
          loadingNextView?.isVisible = true
          nextAdView?.isVisible = false
        }
      }
    }
  }

  // =========================================================================
  // LIFECYCLE
  // =========================================================================

  final override fun onPause() {
    super.onPause()
    isInForeground = false
    pauseStartTime = System.currentTimeMillis()
    progressBar?.animator?.pause()
  }

  final override fun onResume() {
    super.onResume()
    if (pauseStartTime > 0) {
      // For example, a pause at 10_000 ms followed by a resume at 13_500 ms adds 3_500.
      totalPausedDuration += (System.currentTimeMillis() - pauseStartTime)
      pauseStartTime = 0
    }
    isInForeground = true
    progressBar?.animator?.resume()
  }
}
