/*
 * Carries a banner and an interstitial ad unit id, each an AdUnitId.AdUnitIdDouble, as one
 * parcelable value.
 */
package com.elrino.firstopen.template1

import android.os.Parcelable
import com.elrino.firstopen.core.ads.AdUnitId
import kotlinx.parcelize.Parcelize

@Parcelize
data class SplashAdConfig(
    val bannerAd: AdUnitId.AdUnitIdDouble,
    val interstitialAd: AdUnitId.AdUnitIdDouble
) : Parcelable
