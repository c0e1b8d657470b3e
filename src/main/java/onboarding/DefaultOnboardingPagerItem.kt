/*
 * Pager item that wraps an OnboardingSingleFragment as its page fragment.
 */
package onboarding

import app.onboarding4.OnboardingSingleFragment

data class DefaultOnboardingPagerItem(override val fragment: OnboardingSingleFragment) : OnboardingPagerItem()
