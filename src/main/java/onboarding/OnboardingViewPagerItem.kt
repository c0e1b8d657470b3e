/*
 * Pager item pairing an OnboardingFragment page with a NativeAdHighFloorLoader.
 */
package onboarding

import ads.nativead.NativeAdHighFloorLoader

data class OnboardingViewPagerItem(
    override val fragment: OnboardingFragment,
    val nativeAdHelper: NativeAdHighFloorLoader,
) : OnboardingPagerItem()
