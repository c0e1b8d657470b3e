/*
 * Routes ad event callbacks to one of several screens or controllers, chosen by an integer kind
 * fixed at construction, and casts target to the type that kind expects. Each override matches
 * kind only against its own subset of constants, so a kind with no branch in a callback ignores
 * that event. Kind 1 drives a native full-screen controller through a MultiPurposeAdapter across
 * impression, click, close and show failure. Kinds 3 and 4 pair a click, which sets
 * isContinueClicked, with a later impression, which then starts the next-ad flow once. A target of
 * the wrong type for its kind throws ClassCastException at the cast.
 */
package ads.callback

import android.os.Handler
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.ads.bridge.MultiPurposeAdapter
import app.admodel.IdleState
import app.valvabex.AdEventObserver
import app.banner.BannerHolder
import app.flowops.FlowTransform
import app.flowops.ResumeFlowSource
import app.nativead2.NativeAdController
import app.openad.OpenAdAction
import ads.appresume.AbstractResumeAdManager
import ads.appresume.AppResumeState
import app.resumeaction.DualResumeNextAction
import app.resumeflow.ResumeFlowProducer
import app.util2.ActivityResultHolder
import app.util2.NorleVioEffect
import com.elrino.firstopen.core.ads.intersnative.resume.DualResumeNativeAdActivity
import com.elrino.firstopen.core.ads.intersnative.resume.ResumeNativeAdActivity
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

/**
 * Ad event observer shared by several call sites.
 *
 * [target] is the object the callbacks act on; [kind] decides how each callback is handled.
 */
internal class CallbackAdapter(
    private val target: Any,
    private val kind: Int,
) : AdEventObserver() {

    /**
     * Kind 0 marks the onboarding screen as running and starts its next-page job once the ad is
     * seen.
     */
    override fun onImpression() {
        when (kind) {
            KIND_ONBOARDING_AUTONEXT -> {
                Log.d("FO_OnboardingAutoNext", "onAdImpression()")
                val self = target as OnboardingAutoNext
                self.isRunning = true
                self.runNextPageJob()
            }
            KIND_RESUME_NATIVE_DUAL_IMPRESSION -> {
                val self = target as DualResumeNativeAdActivity
                // Both checks must pass: a click must first have set isContinueClicked, and the
                // compareAndSet lets only the first qualifying impression launch the next-ad flow.
                if (!self.isContinueClicked.get()) return
                val isClicked = self.isNextAdClicked
                if (!isClicked.compareAndSet(false, true)) return
                val adFlow = flow(ResumeFlowProducer(self, null, 6))
                // take(1) keeps only the first emission, and launching in lifecycleScope ties the
                // collection to the activity's lifecycle.
                FlowTransform(adFlow, 6)
                    .take(1)
                    .onEach(DualResumeNextAction(self, null, 1))
                    .launchIn(self.lifecycleScope)
            }
            KIND_RESUME_NATIVE_ACTIVITY_IMPRESSION -> {
                val self = target as ResumeNativeAdActivity
                // This uses the same two-step gating as the dual screen, with a different flow
                // source and action.
                if (!self.isContinueClicked.get()) return
                if (!self.isNextAdClicked.compareAndSet(false, true)) return
                val adFlow = flow(ResumeFlowSource(self, null, 0))
                FlowTransform(adFlow, 8)
                    .take(1)
                    .onEach(OpenAdAction(self, null, 3))
                    .launchIn(self.lifecycleScope)
            }
            KIND_AD_CTRL_NATIVE_IMPRESSION -> {
                Log.d("NativeFullScreenCtrl", "Native ad impression")
                // This flag is set true here and set false again on close and on show failure for
                // the same kind.
                AppResumeState.fullscreenAdShowing = true
                val holder = target as MultiPurposeAdapter
                val time = holder.target as AbstractResumeAdManager
                Log.d(time.tag, "Ad impression")
            }
            KIND_NATIVE_AD_LOADER_IMPRESSION -> {
                val self = target as NativeAdController
                // The impression time is what gets written to lastLoadTimeMillis.
                self.lastLoadTimeMillis = System.currentTimeMillis()
            }
            KIND_BANNER_IMPRESSION -> {
                val self = target as BannerHolder
                val now = System.currentTimeMillis()
                val state = self.stateFlow.value
                // A holder in IdleState ignores the impression.
                if (state == IdleState) return
                if (self.isReady()) {
                    self.listener
                }
            }
        }
    }

    override fun onClicked() {
        when (kind) {
            KIND_ONBOARDING_AUTONEXT -> Log.d("FO_OnboardingAutoNext", "onAdClicked()")
            KIND_AD_CTRL_NATIVE_CLICK -> {
                Log.d("NativeFullScreenCtrl", "Native ad clicked")
                val holder = target as MultiPurposeAdapter
                val mgr = holder.target as AbstractResumeAdManager
                Log.d(mgr.tag, "Ad clicked")
            }
            // Kinds 3 and 4 record the click here; their impression branches require this flag
            // before moving on.
            KIND_RESUME_NATIVE_DUAL_CLICK -> (target as DualResumeNativeAdActivity).isContinueClicked.set(true)
            KIND_RESUME_NATIVE_ACTIVITY_CLICK -> (target as ResumeNativeAdActivity).isContinueClicked.set(true)
            KIND_LANG_ADACTIVITY_CLICK -> {
                val self = target as NorleVioEffect
                val handler = self.handler as Handler
                val runnable = self.runnable as Runnable
                // Removing the pending runnable first keeps one post, so each click restarts the
                // 1500 ms delay.
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, 1500)
            }
        }
    }

    override fun onClosed() {
        when (kind) {
            // Closing clears the fullscreen flag and lets the adapter reset its ad state.
            KIND_AD_CTRL_CLOSED -> {
                Log.d("NativeFullScreenCtrl", "Native ad closed")
                AppResumeState.fullscreenAdShowing = false
                val holder = target as MultiPurposeAdapter
                holder.resetAdState()
            }
        }
    }

    override fun onLoadFailed(error: ActivityResultHolder) {
        when (kind) {
            KIND_ONBOARDING_AUTONEXT -> {
                Log.d("FO_OnboardingAutoNext", "onAdFailedToLoad()")
                val self = target as OnboardingAutoNext
                self.isFailed = true
                // The job is cancelled only when no ad is held; while a loaded ad is present, the
                // screen keeps its job and only isFailed records the error.
                if (self.config.loadedAd == null) self.cancelJob()
            }
        }
    }

    override fun onShowFailed(error: ActivityResultHolder) {
        when (kind) {
            KIND_ONBOARDING_AUTONEXT -> {
                Log.d("FO_OnboardingAutoNext", "onAdFailedToShow()")
                val self = target as OnboardingAutoNext
                self.isFailed = true
                if (self.config.loadedAd == null) self.cancelJob()
            }
            KIND_AD_CTRL_SHOW_FAILED -> {
                Log.e("NativeFullScreenCtrl", "Failed to show: ${error.getErrorMessage()}")
                AppResumeState.fullscreenAdShowing = false
                val holder = target as MultiPurposeAdapter
                val owner = holder.target as AbstractResumeAdManager
                Log.e(owner.tag, "Failed to show: ${error.getErrorMessage()}")
                // The manager is returned to an empty state, with its loaded time reset to 0, and
                // a fresh ad is preloaded so a later show has one to use.
                owner.showing = false
                owner.loadedAd = null
                owner.loadedAtMillis = 0L
                owner.preloadAd()
            }
        }
    }

    /**
     * Several constants share a value, so one kind number selects a differently named branch in
     * each callback; kind 1, for instance, reaches the native controller branch in impression,
     * click, close and show failure.
     */
    private companion object {
        const val KIND_ONBOARDING_AUTONEXT = 0
        const val KIND_AD_CTRL_NATIVE_IMPRESSION = 1
        const val KIND_NATIVE_AD_LOADER_IMPRESSION = 2
        const val KIND_RESUME_NATIVE_DUAL_IMPRESSION = 3
        const val KIND_RESUME_NATIVE_ACTIVITY_IMPRESSION = 4
        const val KIND_RESUME_NATIVE_DUAL_CLICK = 3
        const val KIND_RESUME_NATIVE_ACTIVITY_CLICK = 4
        const val KIND_LANG_ADACTIVITY_CLICK = 5
        const val KIND_BANNER_IMPRESSION = 6
        const val KIND_AD_CTRL_NATIVE_CLICK = 1
        const val KIND_AD_CTRL_SHOW_FAILED = 1
        const val KIND_AD_CTRL_CLOSED = 1
    }
}
