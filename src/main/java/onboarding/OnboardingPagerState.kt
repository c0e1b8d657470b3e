package onboarding

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.onboarding4.OnboardingSingleFragment
import app.onboarding5.OnboardingPagerActivity
import com.elrino.firstopen.template1.FOOnboarding
import com.elrino.firstopen.template1.OnboardingSingleUiConfig
import com.elrino.firstopen.template1.onboarding.single.FOOnboardingSingleActivity

/**
 * The pages of an onboarding pager and the page now selected. Only the selected page is resumed,
 * so a page starts its content and ad when it is selected.
 */
class OnboardingPagerState(
    fragmentManager: FragmentManager,
    val pages: List<OnboardingPagerItem>,
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Index of the selected page.
     */
    var index = 0

    /**
     * The multi-page onboarding: content and full-screen ad pages, each with its ad loader.
     */
    constructor(
        fragmentManager: FragmentManager,
        pages: List<OnboardingViewPagerItem>,
        activity: OnboardingPagerActivity,
    ) : this(fragmentManager, pages)

    /**
     * The single onboarding: one page per entry of its ui config, numbered from 1.
     */
    constructor(activity: FOOnboardingSingleActivity) : this(
        activity.supportFragmentManager,
        (activity.uiConfig.onboardingUiConfig as OnboardingSingleUiConfig).listOnboardingPage
            .mapIndexed { position, page ->
                val fragment = OnboardingSingleFragment()
                fragment.arguments = bundleOf(
                    FOOnboarding.Ui.Content.OnboardingSingle::class.java.name to page,
                    FOOnboarding.Ui.Content.OnboardingSingle.INDEX to position + 1,
                )
                DefaultOnboardingPagerItem(fragment)
            },
    )

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment = pages[position].fragment

    companion object {
        /**
         * Shows the pages in the pager; each selection releases the old page and preloads the new
         * one, starting with the page shown first.
         */
        @JvmStatic
        fun attach(state: OnboardingPagerState, pager: ViewPager) {
            pager.adapter = state
            val listener = OnboardingPageChangeListener(state, 0)
            pager.addOnPageChangeListener(listener)
            pager.post { listener.onPageSelected(pager.currentItem) }
        }
    }
}
