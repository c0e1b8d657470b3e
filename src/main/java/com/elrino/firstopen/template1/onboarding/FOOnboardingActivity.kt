/*
 * Runs a pager-based onboarding screen whose layout and ads come from two configs fetched lazily
 * through OnboardingIntentExtraProvider, selector 1 for UI and 2 for ads. The base class asks
 * getLayoutResId first, which forces the UI config. initViews then binds the inherited adapter to
 * the pager through OnboardingPagerState and lets a right-edge swipe advance a page. onCreate
 * starts ad preloading with the onboarding ad config.
 */
package com.elrino.firstopen.template1.onboarding

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.elrino.firstopen.core.ads.AdPreloadHelper
import com.elrino.firstopen.core.onboarding.component.EdgeSwipeViewPager
import com.elrino.firstopen.template1.FOTemplateAdConfig
import com.elrino.firstopen.template1.FOTemplateUiConfig
import com.landelor.speaklanguage.ailanguagechat.R
import onboarding.OnboardingPagerState
import app.onboarding3.OnboardingInsetsListener
import app.onboarding3.OnboardingIntentExtraProvider
import app.onboarding5.OnboardingPagerActivity

class FOOnboardingActivity : OnboardingPagerActivity() {

    val uiConfig: FOTemplateUiConfig by lazy {
        // The provider result is cast without a check, so a wrong type throws ClassCastException
        // on first access; lazy resolves it only once.
        OnboardingIntentExtraProvider(this, 1).invoke() as FOTemplateUiConfig
    }

    val adConfig: FOTemplateAdConfig by lazy {
        OnboardingIntentExtraProvider(this, 2).invoke() as FOTemplateAdConfig
    }

    override fun getLayoutResId(): Int {
        return uiConfig.onboardingUiConfig.layoutId
    }

    /**
     * The view is looked up on every read, and !! throws if the layout lacks this id.
     */
    override val viewPager: ViewPager
        get() = findViewById<ViewPager>(R.id.viewPagerOnboarding)!!

    override fun initViews() {
        val viewPager = findViewById<View?>(R.id.viewPagerOnboarding)
        // This explicit check gives a readable message before the cast below, which would
        // otherwise fail on null.
        viewPager ?: throw IllegalArgumentException("Require id viewPagerOnboarding as ViewPager for activity_onboarding.xml")
        // If a view with this id exists but is not a ViewPager, the cast throws
        // ClassCastException.
        OnboardingPagerState.attach(adapter, viewPager as ViewPager)
        (viewPager as? EdgeSwipeViewPager)?.setOnEdgeSwipeListener(
            object : EdgeSwipeViewPager.OnEdgeSwipeListener {
                override fun onRightEdge(
                    absoluteX: Float,
                    absoluteY: Float
                ) {
                    // The touch coordinates are ignored, so any right-edge swipe advances exactly
                    // one page; only an EdgeSwipeViewPager gets this listener.
                    showNextPage()
                }
            }
        )
        window.decorView.setOnApplyWindowInsetsListener(OnboardingInsetsListener(this, 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdPreloadHelper.launchInScope(this) {
            adConfig.onboardingAdConfig
        }
    }
}
