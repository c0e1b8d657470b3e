/*
 * Bundles a layout id and full-screen flag with five onboarding content settings as one parcelable
 * IOnboardingUiConfig.
 */
package com.elrino.firstopen.template1

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Unlike the list-based single config, each page has its own typed field, so the number and kinds
 * of pages are fixed.
 */
@Parcelize
data class OnboardingUiConfig(
    override val layoutId: Int,
    override val canShowFullScreen: Boolean,
    val onboarding1: FOOnboarding.Ui.Content.Onboarding1,
    val onboarding2: FOOnboarding.Ui.Content.Onboarding2,
    val onboarding3: FOOnboarding.Ui.Content.Onboarding3,
    val onboardingFullscreen1: FOOnboarding.Ui.FullScreen.OnboardingFullScreen1,
    val onboardingFullscreen2: FOOnboarding.Ui.FullScreen.OnboardingFullScreen2
) : IOnboardingUiConfig, Parcelable
