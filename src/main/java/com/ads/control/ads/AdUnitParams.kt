package com.ads.control.ads

import com.ads.control.admob.AdRequestParam

/**
 * The request parameters an ad unit carries: only [AdUnit.IdWithAdRequest] has any.
 */
object AdUnitParams {
    @JvmStatic
    fun toRequestParam(adUnit: AdUnit): AdRequestParam? = (adUnit as? AdUnit.IdWithAdRequest)?.adRequestParam
}
