/*
 * Shows one onboarding page whose content and native ad config are read lazily from
 * OnboardingAdArgProvider: index 0 gives the Ui.Content and index 1 gives the Native config.
 * onViewCreated first checks that the layout has the required views, then puts in the shimmer
 * placeholder, runs the base setup and applies the page's animation. When the page is selected,
 * onPreload logs analytics and asks the host OnboardingPagerActivity to preload ads for the pages
 * that follow. When an ad loads, its load-state flow is watched for the fragment's lifecycle so
 * that OnboardingSwipeVisibility can react to each state.
 */
package app.onboarding3

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.template1.FOOnboarding
import com.elrino.firstopen.template1.FOOnboarding.Ui.Content.Onboarding1
import com.elrino.firstopen.template1.FOOnboarding.Ui.Content.Onboarding2
import com.elrino.firstopen.template1.FOOnboarding.Ui.Content.Onboarding3
import com.elrino.firstopen.template1.FOOnboarding.Ui.Content.OnboardingSingle
import com.elrino.firstopen.widget.FOOnboardingImageView
import com.facebook.shimmer.ShimmerFrameLayout
import com.landelor.speaklanguage.ailanguagechat.R
import ads.preload.AdManager
import ads.interstitial.AdUnitChecks
import analytics2.Analytics
import animation.SdkContext
import app.chat.OnboardingSwipeVisibility
import app.nativead2.NativeAdController
import app.onboarding5.BaseNativeAdFragment
import app.onboarding5.OnboardingPagerActivity
import crash.CrashReporter as Tracker
import onboarding.OnboardingPage as PagerFragment
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OnboardingContentFragment : BaseNativeAdFragment() {
    /**
     * The cast to FOOnboarding.Native happens on the first read, so a provider value of another
     * type throws ClassCastException at that point, not at construction.
     */
    private val nativeConfigHolder =
        lazy { OnboardingAdArgProvider(this, 1).invoke() as FOOnboarding.Native }

    val onboardingContent =
        lazy { OnboardingAdArgProvider(this, 0).invoke() as FOOnboarding.Ui.Content }

    override val nativeConfig: FOOnboarding.Native
        get() = nativeConfigHolder.value

    /**
     * Reading the layout id forces the lazy content, so the argument provider must be usable by
     * then.
     */
    override val layoutId2: Int
        get() = onboardingContent.value.layoutId

    /**
     * Logs the page's view event, then requests native ads for the next page and, when its ad unit
     * is AdUnitIdTriple, the page after it. Any exception goes to Tracker and FirstOpenLauncher with the
     * activity's intent.
     */
    override fun onPreload() {
        // This value is used only for the debug log; the when below reads the lazy value again
        // into a new shadowing variable.
        val ob = onboardingContent.value
        Log.d("OnboardingContentFragment", "onFragmentSelected ob: $ob")
        try {
            when (val ob = onboardingContent.value) {
                is Onboarding1 -> {
                    Analytics.logEvent("onboarding_1_view")
                    // The event constant is only touched when first-open data is present.
                    if(com.elrino.firstopen.FirstOpenLauncher.adHelper !=  null){
                        events.AnalyticsEvent.VIEW_ONBOARDING_1
                    }
                }
                is Onboarding2 -> {
                    // Onboarding2 and Onboarding3 log their view event after the constant check,
                    // and OnboardingSingle logs no event at all.
                    if(com.elrino.firstopen.FirstOpenLauncher.adHelper !=  null){
                        events.AnalyticsEvent.VIEW_ONBOARDING_2
                    }
                    Analytics.logEvent("onboarding_2_view")
                }
                is Onboarding3 -> {
                    if(com.elrino.firstopen.FirstOpenLauncher.adHelper !=  null)
                        events.AnalyticsEvent.VIEW_ONBOARDING_3
                    Analytics.logEvent("onboarding_3_view")

                }
                is OnboardingSingle -> {
                }
            }

            // A null host skips all preloading, but super.onPreload still runs; a host of another
            // activity type makes the hard cast throw, and the catch below handles it.
            host?.let { hostRef ->
                val next = (hostRef as OnboardingPagerActivity).getNextFragment(this)
                if (next != null) {
                    // The next page is loaded with isCurrentFragment true, so loadFragmentNative
                    // picks preloadFirstUnit when that page has no ad yet.
                    loadFragmentNative(next, true)

                    // The nullable cast and the safe call leave nextNext null when the page after
                    // next does not exist.
                    val nextNext = (host as OnboardingPagerActivity?)
                        ?.getNextFragment(next)

                    if (nextNext != null) {
                        val ob = nextNext.nativeConfig
                        // For example, with pages A, B and C, selecting A always preloads B, and
                        // it preloads C only when C's adUnitId is AdUnitIdTriple.
                        if (ob.adUnitId is AdUnitId.AdUnitIdTriple) {
                            loadFragmentNative(nextNext, false)
                        }
                    }
                }
            }

            // The base preload runs only after the lookahead work, and it is skipped if any
            // earlier step throws.
            super.onPreload()
        } catch (e: Exception) {
            e.printStackTrace()
            Tracker.getInstance().recordException(e)
            com.elrino.firstopen.FirstOpenLauncher.handleFirstOpenIntent(requireActivity(), requireActivity().intent)
        }
    }

    /**
     * Without a controller for the page, nothing happens. If a controller exists but has no loaded
     * ad, this starts a first-unit or triple-first preload, depending on isCurrentFragment. If an
     * ad is already loaded, it preloads the secondary units, but only when canPreloadAd is set.
     */
    private fun loadFragmentNative(fragment: PagerFragment, isCurrentFragment: Boolean) {
        host?.let { hostRef ->
            val controller =
                (hostRef as OnboardingPagerActivity).getAdOfFragment(fragment)

            if (controller != null && controller.loadedAd == null) {
                if (isCurrentFragment) {
                    com.elrino.firstopen.core.ads.AdPreloadHelper.preloadFirstUnit(
                        AdManager.getInstance(), requireActivity(), fragment.nativeConfig
                    )
                } else {
                    com.elrino.firstopen.core.ads.AdPreloadHelper.preloadTripleFirst(
                        AdManager.getInstance(), requireActivity(), fragment.nativeConfig
                    )
                }
            } else if (controller != null) {
                val config = controller.adConfig
                if (fragment.nativeConfig.canPreloadAd)
                com.elrino.firstopen.core.ads.AdPreloadHelper.preloadSecondaryUnits(
                    AdManager.getInstance(), requireActivity(), fragment.nativeConfig
                )
            }
        }
    }


    override fun initContent() {
        // The click advances the pager only when the host is an OnboardingPagerActivity; with any
        // other host, the safe cast turns it into a no-op.
        requireView().findViewById<View>(R.id.btnNextOnboarding)!!.setOnClickListener {
            (host as? OnboardingPagerActivity)?.showNextPage()
        }
    }

    override fun onAdLoaded(adController: NativeAdController) {
        // Both the config flag and AdUnitChecks for this unit id must allow it before canShow is
        // true.
        val canShow = nativeConfigHolder.value.canShowAd &&
                AdUnitChecks.canShow(nativeConfigHolder.value.adUnitId)

        val stateFlow = adController.loadState.asStateFlow()
        @Suppress("UNCHECKED_CAST")
        stateFlow.onEach(OnboardingSwipeVisibility(this, canShow, null) as suspend (Any?) -> Unit)
            .launchIn(lifecycleScope)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The views are checked in order, and the first one missing is reported; the else-if chain
        // then skips the shimmer setup, super.onViewCreated and the animation.
        if (view.findViewById<FrameLayout?>(R.id.nativeAdView) == null) {
            okio.a_2.throwIllegalArgumentMessage("Require id nativeAdView as FrameLayout for fragment_onboarding.xml")
        }else if (view.findViewById<View?>(R.id.btnNextOnboarding) == null) {
            okio.a_2.throwIllegalArgumentMessage(
                "Require id btnNextOnboarding as View for fragment_onboarding.xml"
            )
        } else {
            val shimmerId = nativeConfigHolder.value.shimmerId
            // A null shimmerId leaves the container's existing children untouched.
            if (shimmerId != null) {
                val shimmerContainer = view.findViewById<FrameLayout>(R.id.nativeAdView)!!

                // Clearing the container first keeps a recreated view from holding an old
                // placeholder next to the new one.
                shimmerContainer.removeAllViews()
                // Inflating with a null root leaves the view detached, so the addView below
                // controls its layout params.
                @SuppressLint("InflateParams") val inflatedShimmerView = LayoutInflater.from(shimmerContainer.getContext())
                    .inflate(shimmerId, null)

                if (inflatedShimmerView !is ShimmerFrameLayout) {
                    okio.a_2.throwIllegalArgumentMessage("FOTemplate1Config.OnboardingConfig.IOnboardingData.OnboardingContent.shimmerId with id shimmer_container_native not is ShimmerFrameLayout")
                    // Returning here also skips super.onViewCreated and the page animation.
                    return
                } else {
                    // The fixed id lets later lookups of shimmer_container_native find this
                    // placeholder, whatever id the inflated layout had.
                    inflatedShimmerView.id = R.id.shimmer_container_native

                    // Passing -1 for both width and height means MATCH_PARENT, so the shimmer
                    // fills the ad container.
                    shimmerContainer.addView(inflatedShimmerView, -1, -1)
                }
            }
            // The base setup runs only after any shimmer is in place.
            super.onViewCreated(view, savedInstanceState)

            // The animation is skipped if the image view or its lottieView is absent. Pages 1 to 3
            // use their own number, and the single page reuses 1.
            this.view?.findViewById<FOOnboardingImageView>(R.id.fo_onboarding_image)?.lottieView?.let {
                when (onboardingContent.value) {
                    is Onboarding1 -> SdkContext.applyPageAnimation(it, 1)
                    is Onboarding2 -> SdkContext.applyPageAnimation(it, 2)
                    is Onboarding3 -> SdkContext.applyPageAnimation(it, 3)
                    is OnboardingSingle -> SdkContext.applyPageAnimation(it, 1)
                }
            }
        }
    }
}
