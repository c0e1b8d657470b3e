/*
 * Immutable value grouping an activity, an ad unit, a banner type and a banner size, with the
 * fields exposed as plain Java fields.
 */
package app.ads5

import android.app.Activity
import app.admodel.AdSize2
import app.admodel.AdConfig as BannerType
import com.ads.control.ads.AdUnit

data class AdmobRequest(
    @JvmField val activity: Activity,
    @JvmField val adUnit: AdUnit,
    @JvmField val bannerType: BannerType,
    @JvmField val bannerSize: AdSize2
)
