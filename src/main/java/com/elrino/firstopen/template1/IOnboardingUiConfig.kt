package com.elrino.firstopen.template1

import android.os.Parcelable

/**
 * The screen of an onboarding flow: its activity layout and whether it may draw full screen.
 */
interface IOnboardingUiConfig : Parcelable {
    val layoutId: Int
    val canShowFullScreen: Boolean
}
