package onboarding

import app.nativead2.NativeAdController

/**
 * The activity holding the onboarding pager, as its pages see it: where a page stands, its ad,
 * the page after it, and whether swiping stays on the page.
 */
interface OnboardingHost {
    fun getAdOfFragment(currentPageFragment: OnboardingPage): NativeAdController?

    fun indexOfFragment(page: OnboardingPage): Int

    fun getNextFragment(page: OnboardingPage): OnboardingPage?

    fun setPageSwipeEnabled(index: Int, enabled: Boolean)
}
