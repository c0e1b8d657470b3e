package com.elrino.firstopen.template1

import android.os.Parcelable

/**
 * The native ads of an onboarding flow. Every flow has at least the first page's ad.
 */
interface IOnboardingAdConfig : Parcelable {
    val onboarding1: FOOnboarding.Native.Onboarding1
}
