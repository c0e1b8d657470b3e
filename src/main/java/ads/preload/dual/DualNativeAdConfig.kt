package ads.preload.dual

import app.nativead2.CollapsibleNativeAd
import com.ads.control.ads.AdUnit

/** A native slot config with a second unit to load when the primary unit fails. */
class DualNativeAdConfig(
    val primaryAdUnit: AdUnit,
    val fallbackAdUnit: AdUnit,
    enabled: Boolean,
    canReload: Boolean,
    layoutId: Int
) : CollapsibleNativeAd(primaryAdUnit, enabled, canReload, layoutId)
