/*
 * Identifies one ad unit either by its id alone or by its id plus request parameters. The sealed
 * hierarchy limits callers to these two cases.
 */
package com.ads.control.ads

import android.os.Parcelable
import com.ads.control.admob.AdRequestParam
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class AdUnit : Parcelable {
    abstract val adUnitId: String

    companion object

    @Parcelize
    data class OnlyId(override val adUnitId: String) : AdUnit()
    @Parcelize
    data class IdWithAdRequest(override val adUnitId: String, val adRequestParam: AdRequestParam) :
        AdUnit()
}
