package com.elrino.firstopen.core.ads

import android.os.Parcelable
import com.ads.control.ads.AdUnit
import kotlinx.parcelize.Parcelize

/**
 * The ad units of one placement, in the order they are tried: one, two (high floor first) or
 * three.
 */
sealed interface AdUnitId : Parcelable {

    @Parcelize
    data class AdUnitIdSingle(val adUnit: AdUnit) : AdUnitId {
        constructor(adUnitId: String) : this(AdUnit.OnlyId(adUnitId))
    }

    @Parcelize
    data class AdUnitIdDouble(val adUnit1: AdUnit, val adUnit2: AdUnit) : AdUnitId {
        constructor(adUnitId1: String, adUnitId2: String) :
            this(AdUnit.OnlyId(adUnitId1), AdUnit.OnlyId(adUnitId2))
    }

    @Parcelize
    data class AdUnitIdTriple(val adUnit1: AdUnit, val adUnit2: AdUnit, val adUnit3: AdUnit) : AdUnitId {
        constructor(adUnitId1: String, adUnitId2: String, adUnitId3: String) :
            this(AdUnit.OnlyId(adUnitId1), AdUnit.OnlyId(adUnitId2), AdUnit.OnlyId(adUnitId3))
    }
}
