/*
 * Pairs a layout id and full-screen flag with an ordered list of single onboarding pages,
 * parcelable through @Parcelize.
 */
package com.elrino.firstopen.template1

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingSingleUiConfig(
    override val layoutId: Int,
    override val canShowFullScreen: Boolean,
    val listOnboardingPage: List<FOOnboarding.Ui.Content.OnboardingSingle>
) : IOnboardingUiConfig, Parcelable
