/*
 * Groups one or two AdUnit values as a primary unit plus an ordered list. The companion's from
 * overloads and the secondary constructors wrap raw strings in AdUnit.OnlyId. Double makes
 * adUnitId1 the primary unit and lists it before adUnitId2.
 */
package com.ads.control.ads

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface AdUnits : Parcelable {
    val orderedIds: List<AdUnit>
    val adUnitId: AdUnit

    companion object {
        @JvmStatic
        fun from(adUnitId1: String, adUnitId2: String) =
            Double(AdUnit.OnlyId(adUnitId1), AdUnit.OnlyId(adUnitId2))

        @JvmStatic
        fun from(adUnitId1: String) = Single(AdUnit.OnlyId(adUnitId1))
        @JvmStatic
        fun from(adUnitId1: AdUnit, adUnitId2: AdUnit) = Double(adUnitId1, adUnitId2)
        @JvmStatic
        fun from(adUnitId: AdUnit) = Single(adUnitId)
    }

    @Parcelize
    data class Double(val adUnitId1: AdUnit, val adUnitId2: AdUnit) : AdUnits {
        constructor(
            adUnitId1: String, adUnitId2: String
        ) : this(
            adUnitId1 = AdUnit.OnlyId(adUnitId1), adUnitId2 = AdUnit.OnlyId(adUnitId2)
        )

        /**
         * The primary unit is the first of the pair, so adUnitId matches orderedIds[0].
         */
        override val adUnitId = adUnitId1
        /**
         * Body properties are left out of Parcelize and data-class equality, and they are rebuilt
         * from the constructor values.
         */
        override val orderedIds = listOf(
            this.adUnitId1, this.adUnitId2
        )
    }

    @Parcelize
    data class Single(override val adUnitId: AdUnit) : AdUnits {
        constructor(adUnitId: String) : this(AdUnit.OnlyId(adUnitId))
        override val orderedIds = listOf(adUnitId)
    }
}
