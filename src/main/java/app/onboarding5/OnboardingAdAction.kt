package app.onboarding5

import app.nativead2.NativeAdController

/**
 * Lazy pieces of an onboarding native page. Kind 0: go to the next page (the resume view's next
 * tap). Kind 1: the page's ad controller, as its host holds it (null without a host).
 */
class OnboardingAdAction(
    private val fragment: OnboardingNativeAdFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (fragment.host as? OnboardingPagerActivity)?.showNextPage()
        else -> fragment.host?.getAdOfFragment(fragment) as NativeAdController?
    }
}
