/*
 * Holds optional ad request settings: keywords, key-value extras, a native media aspect ratio and
 * an AdChoices placement. Every field defaults to null and the class is Parcelable through
 * Parcelize.
 */
package com.ads.control.admob

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdRequestParam(val keyword: List<String>? = null, val keyValue: Map<String, String>? = null,
        val nativeRatioMediaAspectRatio: Int? = null, val adChoicesPlacement: Int? = null, ) : Parcelable {
    // Constructor that leaves adChoicesPlacement unset
    constructor(
        keyword: List<String>?, keyValue: Map<String, String>?, nativeRatioMediaAspectRatio: Int?
    ) : this(keyword, keyValue, nativeRatioMediaAspectRatio, null)
}
