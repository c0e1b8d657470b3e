/*
 * Lists three onboarding identifiers as a parcelable enum, so values fit in bundles.
 */
package com.elrino.firstopen.template1

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class OnboardingIdentifier : Parcelable {
    SINGLE_1,

    SINGLE_2,

    SINGLE_3,
}
