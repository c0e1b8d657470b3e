/*
 * Holds one FOOnboarding.Native.Onboarding1 ad setting as an IOnboardingAdConfig that @Parcelize
 * makes parcelable.
 */
package com.elrino.firstopen.template1

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingSingleAdConfig(
    override val onboarding1: FOOnboarding.Native.Onboarding1
) : IOnboardingAdConfig, Parcelable
