package onboarding

import androidx.fragment.app.Fragment

/**
 * One page of an onboarding pager: its fragment, and for ad pages the ad loader beside it.
 */
sealed class OnboardingPagerItem {
    abstract val fragment: Fragment
}
