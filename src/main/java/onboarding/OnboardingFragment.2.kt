/*
 * Shows a full-screen onboarding page built around a native ad, reading its screen and ad config
 * from fragment arguments. When the page is selected (onPreload), it preloads ads for the next one
 * or two pages and, once its own ad has loaded, schedules a countdown whose style comes from the
 * remote-config ad type. An interval countdown runs silently, while a delayed one shows the
 * seconds and toggles page swipe. onPause and onResume flip pageActive, which pauses ticking, and
 * log view and complete events. onViewCreated requires nativeAdView, pads it and attaches a
 * safe-area insets listener.
 */
package onboarding

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope

import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.core.ads.AdPreloadHelper
import com.elrino.firstopen.template1.FOOnboarding
import com.elrino.firstopen.template1.FOTemplateUiConfig
import com.elrino.firstopen.template1.onboarding.FOOnboardingActivity
import com.google.android.material.internal.l_2
import com.landelor.speaklanguage.ailanguagechat.R

import ads.preload.AdManager
import ads.resume.DelayedAdType
import ads.resume.IntervalAdType
import ads.resume.NoneAdType
import ads.resume.ResumeAdType
import events.AnalyticsEvent
import analytics2.Analytics
import app.dispatch3.FunctionDispatcher as ResumeAdAction
import app.onboarding5.OnboardingPagerActivity
import ads.result.AdLoadResult
import app.config.flags.EnableAutoNextFullScr
import app.config.flags.NativeFullObd1Countdown as IntervalNativeFullScr1
import app.config.flags.NativeFullObd2Countdown as IntervalNativeFullScr2
import app.config.flags.RemoteConfigStore
import app.config.flags.TimeAutoNextFullScr
import ads.config.NativeAdPlacement as NativeFullScreenMode
import app.interstitial.SafeAreaInsetsListener
import ads.type.NativeAdType
import app.nativead2.NativeAdController
import app.onboarding5.OnboardingNativeAdFragment

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class OnboardingFullScreenFragment : OnboardingNativeAdFragment() {
    /**
     * The countdown coroutine, scoped to the view lifecycle; startCountdown cancels and replaces
     * it, and triggerSkipToNext cancels it.
     */
    internal var countdownJob: Job? = null
    /** Whether the meta layout's close button shows (ObjectWrapper.updateNativeAd). */
    internal var closeVisible = false
    /**
     * Set once a close click starts navigation; it blocks repeat clicks and any later
     * scheduleAutoNext.
     */
    internal var skipping = false
    /**
     * True between select or resume and release or pause; runCountdown only counts down while it
     * holds, and startCountdown refuses to start without it.
     */
    internal var pageActive = false
    /**
     * Latches after the first started countdown, so later ad results cannot start another.
     */
    private var countdownStarted = false

    /**
     * requireArguments throws without arguments, and a missing entry makes the non-null cast
     * throw.
     */
    private val screen: FOOnboarding.Ui.FullScreen by lazy {
        requireArguments().getParcelable<FOOnboarding.Ui.FullScreen>("ARG_ONBOARDING_UI") as FOOnboarding.Ui.FullScreen
    }

    /**
     * The same lookup for the ad config; loadAdFor also reads it from neighbouring pages.
     */
    override val nativeConfig: FOOnboarding.Native by lazy {
        requireArguments().getParcelable<FOOnboarding.Native>("ARG_ONBOARDING_AD") as FOOnboarding.Native
    }

    override val layoutId2: Int
        get() = screen.layoutId

    override fun onPreload() {
        Log.d("OnboardingNativeAdFullScreen", "onFragmentSelected ads: $nativeConfig")
        pageActive = true
        // This is the page after this one, which gets the primary preload.
        val currentPage = host?.getNextFragment(this)
        currentPage?.let { nextPage ->
            loadAdFor(nextPage, true)
            val pageAfterNext = host?.getNextFragment(nextPage)
            // The page two ahead is preloaded only when its ad unit is a triple unit.
            if (pageAfterNext != null && pageAfterNext.nativeConfig.adUnitId is AdUnitId.AdUnitIdTriple) {
                loadAdFor(pageAfterNext, false)
            }
        }
        super.onPreload()
        // If this page's ad already holds a result, scheduling starts now instead of waiting for
        // onAdLoaded.
        if (ad?.loadedAd != null) {
            scheduleAutoNext()
        }
    }

    /** Hides the page's native ad: a layout without a close button shows none. */
    fun hideNativeAd() {
        view?.findViewById<View>(R.id.nativeAdView)?.visibility = View.GONE
    }

    /** Skipping leaves the page now: its countdown stops. */
    internal fun triggerSkipToNext() {
        countdownJob?.cancel()
    }

    /** Moves the pager on to the next page (the last page leaves onboarding). */
    internal fun autoNavigateThrough() {
        (activity as? OnboardingPagerActivity)?.showNextPage()
    }

    override fun onRelease() {
        super.onRelease()
        // Release only clears pageActive, so a running countdown stalls rather than stops.
        pageActive = false
    }

    override fun initContent() {
        // The force-close button can skip at any time and does not check or set skipping.
        view?.findViewById<View>(R.id.fo_iv_force_close_nfs)?.apply {
            setOnClickListener {
                triggerSkipToNext()
                autoNavigateThrough()
            }
        }
    }

    /**
     * With no loaded ad, a primary page preloads its first unit and any other page its
     * triple-first unit. With an ad already loaded, only pages with canPreloadAd preload their
     * secondary units. A page that the host has no ad for is left alone.
     */
    fun loadAdFor(fragment: OnboardingPage, isPrimary: Boolean) {
        val ad = host?.getAdOfFragment(fragment)
        ad?.apply {
            if (loadedAd == null) {
                if (isPrimary) {
                    AdPreloadHelper.preloadFirstUnit(AdManager.getInstance(), requireActivity(), fragment.nativeConfig)
                    // These returns leave loadAdFor itself, not just the apply block.
                    return
                }
                AdPreloadHelper.preloadTripleFirst(AdManager.getInstance(), requireActivity(), fragment.nativeConfig)
                return
            }
            if (fragment.nativeConfig.canPreloadAd) {
                AdPreloadHelper.preloadSecondaryUnits(AdManager.getInstance(), requireActivity(), fragment.nativeConfig)
            }
        }
    }

    override fun onAdLoaded(controller: NativeAdController) {
        // Every AdLoadResult emission calls scheduleAutoNext, but the countdownStarted guard lets
        // only the first one start a countdown; collection ends with the view lifecycle.
        controller.loadState.onEach { if (it is AdLoadResult) scheduleAutoNext() }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun startCountdown(
        durationMs: Long,
        showText: Boolean,
        autoNext: Boolean
    ) {
        // An inactive page neither starts nor sets countdownStarted, so a later ad result can
        // still start it.
        if(!pageActive) return
        countdownStarted = true
        val countdownText = view?.findViewById<TextView>(R.id.fo_tv_countdown_nfs)
        val closeView = view?.findViewById<View>(R.id.fo_iv_close_countdown_nfs)
        if (showText && countdownText != null) {
            countdownText.visibility = View.VISIBLE
        }
        // -1 when there is no host, in which case the swipe setting is not touched here or at the
        // end of the countdown.
        val position = host?.indexOfFragment(this) ?: -1
        if (autoNext && position >= 0) {
            host?.setPageSwipeEnabled(position, true)
        }

        // Cancelling any earlier job first keeps a single countdown running.
        countdownJob?.cancel()
        countdownJob = viewLifecycleOwner.lifecycleScope.launch {
            runCountdown(durationMs, showText, countdownText, autoNext, position, closeView)
        }
    }

    private fun scheduleAutoNext() {
        // Example: an interval type with 5000 ms counts 5 s silently without touching swipe, while
        // a delayed type with 5000 ms shows 5, 4, 3, 2, 1 and toggles swipe; resume and none types
        // start no countdown.
        if (countdownStarted || skipping) return
        when (val type = getNativeAdType()) {
            is IntervalAdType -> startCountdown(type.delay, showText = false, autoNext = false)
            is DelayedAdType -> startCountdown(type.delay, showText = true, autoNext = true)
            else -> {}
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing pageActive pauses a running countdown without cancelling it.
        pageActive = false
        // The complete event is logged on every pause of either screen.
        when (screen) {
            is FOOnboarding.Ui.FullScreen.OnboardingFullScreen1 -> Analytics.logEvent("native_ob_1_scr_complete")
            is FOOnboarding.Ui.FullScreen.OnboardingFullScreen2 -> Analytics.logEvent("native_ob_2_scr_complete")
        }
        Log.d("OnboardingNativeAdFullScreen", "onPause: $screen")
    }

    override fun onResume() {
        super.onResume()
        // Resuming restores pageActive, so a stalled countdown continues from where it stopped.
        pageActive = true
        Log.d("OnboardingNativeAdFullScreen", "onResume: $screen")
        when (screen) {
            is FOOnboarding.Ui.FullScreen.OnboardingFullScreen1 -> {
                com.elrino.firstopen.FirstOpenLauncher.sessionStore?.let { AnalyticsEvent.VIEW_NATIVE_FULL_1 }
                Analytics.logEvent("native_ob_1_scr_view")
            }

            is FOOnboarding.Ui.FullScreen.OnboardingFullScreen2 -> {
                Analytics.logEvent("native_ob_2_scr_view")
                com.elrino.firstopen.FirstOpenLauncher.sessionStore?.let { AnalyticsEvent.VIEW_NATIVE_FULL_2 }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Fails fast when the layout lacks nativeAdView, before the base class sets up the view.
        if (view.findViewById<View>(R.id.nativeAdView) == null) {
            throw IllegalArgumentException(
                "Require id nativeAdView as FrameLayout for " +
                        "fragment_onboarding_ad_full_screen.xml"
            )
        }
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.nativeAdView)?.apply {
            Log.d(
                "OnboardingContentFragment",
                "applyNativeAdViewPaddingIfNeeded: current paddingBottom=$paddingBottom"
            )
            if (paddingBottom == 0) {
                // 28 dp converted to pixels, for example 28 × 3 = 84 px at density 3; it is
                // applied only when the layout left the bottom padding at zero.
                val safeAreaPadding = (28 * this@OnboardingFullScreenFragment.resources.displayMetrics.density).toInt()
                Log.d(
                    "OnboardingContentFragment",
                    "applyNativeAdViewPaddingIfNeeded: applying paddingBottom=$safeAreaPadding" + "px (40dp)"
                )
                setPadding(paddingLeft, paddingTop, paddingRight, safeAreaPadding)
            }
        }
        (activity as? FOOnboardingActivity)?.apply {
            // runCatching turns any failure reading uiConfig into false, which skips the safe-area
            // handling.
            val canShowFullScreen = runCatching {
                uiConfig.onboardingUiConfig.canShowFullScreen
            }.getOrDefault(false)
            if (canShowFullScreen) {
                view.findViewById<View>(R.id.fo_safe_area_view)?.let { target ->
                    val originalPaddingTop = target.paddingTop
                    Log.d(
                        "FO_SafeArea",
                        "attach listener | device=${Build.MANUFACTURER} ${Build.MODEL} | api=${Build.VERSION.SDK_INT} | " +
                                "target=${target.javaClass.simpleName}@${target.id} | " +
                                "originalPaddingTop=$originalPaddingTop"
                    )
                    val safeAreaInsetsListener = SafeAreaInsetsListener(originalPaddingTop, 1)
                    ViewCompat.setOnApplyWindowInsetsListener(target, safeAreaInsetsListener)
                    // Insets are only requested directly when the view is attached; otherwise an
                    // attach-state listener is registered instead.
                    if (target.isAttachedToWindow) {
                        Log.d("FO_SafeArea", "requestApplyInsets | already attached")
                        target.requestApplyInsets()
                    } else {
                        Log.d("FO_SafeArea", "requestApplyInsets | defer until attached")
                        target.addOnAttachStateChangeListener(
                            l_2(1)
                        )
                    }
                }
            }
        }
    }

    override fun shouldAutoNext(): Boolean {
        // Auto-next applies only when the remote flag is on and the ad type is NoneAdType; the
        // countdown types go through scheduleAutoNext instead.
        return RemoteConfigStore.getRemoteBoolean(EnableAutoNextFullScr.INSTANCE) && getNativeAdType() == NoneAdType
    }

    override fun getNativeAdType(): NativeAdType {
        // Maps each screen's remote mode to an ad type, with countdown seconds clamped to 0..60
        // and turned into ms: 90 gives 60000, -5 gives 0, and 0 shows the close view at once.
        return when (screen) {
            is FOOnboarding.Ui.FullScreen.OnboardingFullScreen1 -> {
                when (RemoteConfigStore.getUiNativeFullOb1()) {
                    NativeFullScreenMode.NATIVE_INTER -> NoneAdType
                    NativeFullScreenMode.NATIVE_RESUME -> ResumeAdType(ResumeAdAction(8))
                    NativeFullScreenMode.NATIVE_INTER_2 -> IntervalAdType(
                        RemoteConfigStore.getRemoteLong(IntervalNativeFullScr1.INSTANCE).coerceIn(0L, 60L) * 1000
                    )
                    NativeFullScreenMode.NATIVE_INTER_3 -> DelayedAdType(
                        RemoteConfigStore.getRemoteLong(IntervalNativeFullScr1.INSTANCE).coerceIn(0L, 60L) * 1000
                    )
                }
            }

            is FOOnboarding.Ui.FullScreen.OnboardingFullScreen2 -> {
                when (RemoteConfigStore.getUiNativeFullOb2()) {
                    NativeFullScreenMode.NATIVE_INTER -> NoneAdType
                    NativeFullScreenMode.NATIVE_RESUME -> ResumeAdType(ResumeAdAction(9))
                    NativeFullScreenMode.NATIVE_INTER_2 -> IntervalAdType(
                        RemoteConfigStore.getRemoteLong(IntervalNativeFullScr2.INSTANCE).coerceIn(0L, 60L) * 1000
                    )
                    NativeFullScreenMode.NATIVE_INTER_3 -> DelayedAdType(
                        RemoteConfigStore.getRemoteLong(IntervalNativeFullScr2.INSTANCE).coerceIn(0L, 60L) * 1000
                    )
                }
            }
        }
    }

    override fun getAutoNextDelay(): Long {
        // Returned as stored, without the clamping applied to the countdown durations.
        return RemoteConfigStore.getRemoteLong(TimeAutoNextFullScr.INSTANCE)
    }
}
