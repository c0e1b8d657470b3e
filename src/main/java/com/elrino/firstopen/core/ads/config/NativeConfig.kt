package com.elrino.firstopen.core.ads.config

import android.os.Parcelable
import com.elrino.firstopen.core.ads.AdUnitId
import kotlinx.parcelize.Parcelize

/**
 * One native placement: its ad units, the layout for AdMob ads and the optional one for Meta ads.
 * configName doubles as the preload key of the placement.
 */
@Parcelize
data class NativeConfig(
    val adUnitId: AdUnitId,
    val layoutId: Int,
    val layoutIdForMeta: Int? = null,
    val configName: String,
    val sizeButtonNative: Int? = null,
) : Parcelable {
    val preloadKey: String
        get() = configName
}
