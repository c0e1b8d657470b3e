/*
 * Parcelable markers: the FO and InApp singletons or an Unknown carrying a message, plus the
 * FO_SOURCE_KEY constant.
 */
package com.elrino.firstopen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class FOSource : Parcelable {

    @Parcelize
    object FO : FOSource()

    @Parcelize
    object InApp : FOSource()

    @Parcelize
    class Unknown(val message: String) : FOSource()

    companion object {
        const val FO_SOURCE_KEY = "fo_source"
    }
}
