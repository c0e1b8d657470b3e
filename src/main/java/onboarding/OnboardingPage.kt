package onboarding

import com.elrino.firstopen.template1.FOOnboarding

/**
 * An onboarding page that shows a native ad, with the ad's config.
 */
interface OnboardingPage {
    val nativeConfig: FOOnboarding.Native
}
