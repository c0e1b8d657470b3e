/*
 * Rewrites an ad unit so its request carries a given AdChoices placement: an id-only unit becomes
 * one with a request parameter, and an existing parameter is copied with only the placement
 * replaced. A null placement returns the unit unchanged; withDefaultRequest applies placement 3.
 */
package ads.nativeconfig

import com.ads.control.admob.AdRequestParam
import com.ads.control.ads.AdUnit

object AdUnits2 {

    fun withAdRequestParam(adUnit: AdUnit,integer: Int?):AdUnit? =
        integer?.let {
            when (adUnit) {
                is AdUnit.OnlyId -> {
                    AdUnit.IdWithAdRequest(
                        adUnitId = adUnit.adUnitId,
                        adRequestParam = AdRequestParam(adChoicesPlacement = it)
                    )
                }
                is AdUnit.IdWithAdRequest -> {
                    adUnit.copy(adRequestParam = adUnit.adRequestParam.copy(adChoicesPlacement = it))
                }
            }
        } ?: adUnit


    fun withDefaultRequest(adUnit: AdUnit):AdUnit? =
        withAdRequestParam(adUnit,3)

}
