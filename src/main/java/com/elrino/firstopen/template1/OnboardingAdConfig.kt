package com.elrino.firstopen.template1

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The five native ads of the multi-page onboarding: one per content page and one per full-screen
 * page.
 */
@Parcelize
data class OnboardingAdConfig(
    override val onboarding1: FOOnboarding.Native.Onboarding1,
    val onboarding2: FOOnboarding.Native.Onboarding2,
    val onboarding3: FOOnboarding.Native.Onboarding3,
    val onboardingFullscreen1: FOOnboarding.Native.OnboardingFullScreen1,
    val onboardingFullscreen2: FOOnboarding.Native.OnboardingFullScreen2,
) : IOnboardingAdConfig, Parcelable
