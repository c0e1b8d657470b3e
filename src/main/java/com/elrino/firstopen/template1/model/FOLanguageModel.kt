/*
 * Parcelable language entry with at most one flag drawable, exposed as a list.
 */
package com.elrino.firstopen.template1.model

import android.os.Parcelable
import com.elrino.firstopen.core.data.model.FOLanguageItem
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class FOLanguageModel(
    override val flag: Int?,
    override val languageName: String,
    override val languageCode: String,
) : FOLanguageItem, Parcelable {

    /**
     * Recomputed on every read and left out of the parcel; a null flag gives an empty list.
     */
    @IgnoredOnParcel
    override val flags: List<Int>
        get() = listOfNotNull(flag)
}
