/*
 * Loads a banner from the primary unit and, only when that result is not a BannerLoadInfo, loads
 * the fallback unit with the same config and size. Both calls share this loader's flag and cache,
 * passing isPrimaryLoad as true and then false.
 */
package ads.banner

import android.app.Activity
import app.admodel.AdConfig
import app.admodel.AdSize2
import app.admodel.BannerLoadInfo
import app.admodel.BannerResult
import com.ads.control.ads.AdUnit

class FallbackBannerAd(
    private val primaryUnit: AdUnit,
    private val fallbackUnit: AdUnit,
    private val adConfig: AdConfig,
    private val bannerSize: AdSize2
) : BannerAdLoader() {

    override suspend fun loadAd(activity: Activity): BannerResult {
        val priorityResult =
            loadBannerAd(this,activity,primaryUnit, adConfig, bannerSize, true)
        return if (priorityResult is BannerLoadInfo) {
            priorityResult
        } else {
            loadBannerAd(this, activity, fallbackUnit, adConfig, bannerSize, false)
        }
    }
}
