package app.ads5

import android.app.Activity
import app.admodel.AdSize2
import app.admodel.AdConfig as BannerType
import com.ads.control.ads.AdUnit

/**
 * Holds the Activity, so a request kept around keeps that activity reachable.
 */
data class AdmobRequest(
    val activity: Activity,
    val adUnit: AdUnit,
    val bannerType: BannerType,
    val bannerSize: AdSize2
)
