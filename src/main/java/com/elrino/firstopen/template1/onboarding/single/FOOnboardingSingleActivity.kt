/*
 * Runs a one-activity onboarding flow built from a pager, a native ad slot with a shimmer
 * placeholder, and OnboardingSingleViewModel. initViews checks for three required views, binds the
 * pager state, and resets the view model with the page count. It then requires an
 * OnboardingSingleAdConfig and throws for any other type. Next it wires the native ad loader, the
 * view-model flows and the next button, so moving past the last page calls
 * FirstOpenLauncher.onDismiss. onCreate may switch the window to full screen and always installs
 * an insets listener.
 */
package com.elrino.firstopen.template1.onboarding.single

import app.nativead2.NativeAdController
import ads.request.CreateAdRequest
import adsetup.NativeAdSetup
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.ui.base.LanguageAwareActivity
import com.elrino.firstopen.FirstOpenLauncher
import com.elrino.firstopen.core.ads.AdPreloadHelper
import com.elrino.firstopen.template1.FOTemplateAdConfig
import com.elrino.firstopen.template1.FOTemplateUiConfig
import com.elrino.firstopen.template1.OnboardingSingleAdConfig
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout
import com.landelor.speaklanguage.ailanguagechat.R
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.yield
import ads.nativead.NativeAdBackupConfig
import ads.nativead.NativeAdHighFloorLoader
import onboarding.OnboardingPageChangeListener
import onboarding.OnboardingPagerState
import onboardingsingle.OnboardingSingleIntentExtraProvider
import app.onboarding4.OnboardingSingleViewModel
import app.onboarding3.OnboardingInsetsListener
import app.util2.AppHelpers
import app.util2.applyStatusBarColor

class FOOnboardingSingleActivity : LanguageAwareActivity() {

    val viewModel: OnboardingSingleViewModel by viewModels()

    val uiConfig: FOTemplateUiConfig by lazy {
        // Each lazy builds its own provider instance, and each config resolves only on first
        // access.
        OnboardingSingleIntentExtraProvider(this).uiConfig
    }

    val adConfig: FOTemplateAdConfig by lazy {
        OnboardingSingleIntentExtraProvider(this).adConfig
    }

    /**
     * A single pager state is used both for attaching the pager and for the pages.lastIndex checks
     * that decide when onboarding ends.
     */
    val onboardingPager: OnboardingPagerState by lazy {
        OnboardingPagerState(this)
    }

    override fun getLayoutResId(): Int {
        return uiConfig.onboardingUiConfig.layoutId
    }

    override fun initViews() {
        // These three checks fail fast with explicit messages, before any cast or !! below can
        // fail with a less clear error.
        findViewById<View?>(R.id.viewPagerOnboarding)?: throw IllegalArgumentException("Require id viewPagerOnboarding as ViewPager for activity_onboarding_single.xml")
        findViewById<View?>(R.id.nativeAdView)?: throw IllegalArgumentException("Require id nativeAdView as FrameLayout for activity_onboarding_single.xml")
        findViewById<View?>(R.id.shimmer_container_native)?: throw IllegalArgumentException("Require id shimmer_container_native as ShimmerFrameLayout for activity_onboarding_single.xml")
        OnboardingPagerState.attach(onboardingPager, findViewById<View>(R.id.viewPagerOnboarding) as ViewPager)

        // Stop the running job, store the page count and start again
        val pageViewModel = viewModel
        // The page count is read from the same state the pager was just bound to.
        val pageCount = onboardingPager.pages.size
        pageViewModel.job?.cancel()
        pageViewModel.job = null
        pageViewModel._state.update { it.copy(pageCount = pageCount) }
        // refresh is called only after pageCount is in the state, and copy leaves the other state
        // fields unchanged.
        pageViewModel.refresh()

        // The tab layout is optional, and a missing one is skipped by the safe call.
        findViewById<TabLayout>(R.id.tabLayoutOnboarding)?.setupWithViewPager(findViewById<View?>(R.id.viewPagerOnboarding) as ViewPager?)

        val onboardingAd1 = adConfig.onboardingAdConfig
        (onboardingAd1 as? OnboardingSingleAdConfig)?.also {
            val shimmerId = it.onboarding1.shimmerId
            // The container keeps its layout-defined children unless the config names a shimmer
            // layout.
            if (shimmerId != null) {
                val adContainer = findViewById<FrameLayout>(R.id.nativeAdView)!!
                adContainer.run {
                    // Any existing children are cleared first, so the container ends up holding
                    // only the inflated shimmer.
                    this.removeAllViews()
                    val shimmerView =
                        LayoutInflater.from(context).inflate(shimmerId, null)
                    if (!(shimmerView is ShimmerFrameLayout)) {
                        throw IllegalArgumentException("FOOnboarding.Native.Onboarding1.shimmerId with id shimmer_container_native not is ShimmerFrameLayout")
                    }
                    // The inflated root takes the id checked in initViews, so lookups by that id
                    // find this shimmer.
                    shimmerView.id = R.id.shimmer_container_native
                    this.addView(shimmerView, -1, -1)
                }
            }
            val onboarding1 = it.onboarding1
            (NativeAdHighFloorLoader(
                this@FOOnboardingSingleActivity,
                this@FOOnboardingSingleActivity,
                NativeAdBackupConfig(onboarding1)
            ) as NativeAdController).apply {
                // The ad unit comes from preloadKey, and canPreloadAd controls whether a preloaded
                // ad may be used.
                setAdUnitId(onboarding1.preloadKey, onboarding1.canPreloadAd)
                this.visibility = onboarding1.adVisibility
            }.run {
                // The loader is configured in order: shimmer, visibility rules and lifecycle
                // binding, then the container, and the ad request goes last.
                NativeAdSetup.displayShimmerLoading(this)
                NativeAdSetup.visibilityByNetworkAndType(this)
                NativeAdSetup.bindLifecycle(this)
                attachAdContainer(findViewById<FrameLayout>(R.id.nativeAdView)!!)
                requestAd(CreateAdRequest)
            }

            val viewPager = findViewById<ViewPager>(R.id.viewPagerOnboarding)!!

            // Each event moves the pager one page forward; on the last page onboarding is done.
            viewModel.eventsFlow.onEach {
                // With 3 pages lastIndex is 2, so an event on page 2 dismisses the flow while
                // earlier pages step forward by one.
                if (viewPager.currentItem == onboardingPager.pages.lastIndex) {
                    FirstOpenLauncher.onDismiss(this@FOOnboardingSingleActivity, uiConfig, adConfig)
                } else {
                    viewPager.currentItem = viewPager.currentItem + 1
                }
            }.launchIn(lifecycleScope)

            viewPager.addOnPageChangeListener(OnboardingPageChangeListener(this@FOOnboardingSingleActivity, 1))

            // Only changed currentPage values reach the pager, and only while the activity is at
            // least RESUMED and not finishing; yield suspends briefly before each new value is
            // applied.
            viewModel.state.let { vmState ->
                vmState
                    .map { state -> state.currentPage }
                    .distinctUntilChanged()
                    .onEach { yield() }
                    .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                    .filter { !isFinishing }
                    .onEach { page -> viewPager.currentItem = page }
                    .launchIn(lifecycleScope)
            }

            // flowWithLifecycle with its default state collects while at least STARTED, so each
            // lifecycleStateFlow emission in that window calls refresh.
            lifecycleStateFlow
                .flowWithLifecycle(lifecycle)
                .onEach {
                    viewModel.refresh()
                }
                .launchIn(lifecycleScope)

            // The button repeats the event handler's rule: dismiss on the last page, otherwise
            // advance one page; the button itself is optional.
            findViewById<TextView>(R.id.btnNextOnboarding)?.setOnClickListener {
                val pager = findViewById<ViewPager>(R.id.viewPagerOnboarding)!!
                if (pager.currentItem == onboardingPager.pages.lastIndex) {
                    FirstOpenLauncher.onDismiss(this@FOOnboardingSingleActivity, uiConfig, adConfig)
                } else {
                    pager.currentItem = pager.currentItem + 1
                }
            }

            AdPreloadHelper.launchInScope(this@FOOnboardingSingleActivity) {
                adConfig.onboardingAdConfig
            }
        }?: run {
            "onboardingAdConfig found ${onboardingAd1.javaClass.simpleName} but expect is OnboardingSingleAdConfig".let {
                // The message names the actual config class that was found.
                throw IllegalArgumentException(
                it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full-screen setup runs only when the UI config allows it.
        if (uiConfig.onboardingUiConfig.canShowFullScreen) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // API 30 and above calls this helper with the window and false, and older versions
                // use FLAG_LAYOUT_NO_LIMITS.
                android.support.v4.media.session.c_2.s(window, false)
            } else {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                )
            }
            applyStatusBarColor(ContextCompat.getColor(this@FOOnboardingSingleActivity, android.R.color.transparent))
        }
        // The insets listener uses selector 1 and is installed whether or not full screen is on.
        window.decorView.setOnApplyWindowInsetsListener(OnboardingInsetsListener(this, 1))
    }

}
