package app.nativead2

import com.ads.control.ads.AdUnit

/**
 * A native slot served by two or three units ("LandaRen"): the first unit is the slot's own.
 */
class LandaRenAdConfig(
    private val first: AdUnit,
    private val second: AdUnit,
    private val third: AdUnit?,
    hidden: Boolean,
    limit: Int
) : CollapsibleNativeAd(first, hidden, false, limit) {
    fun getFirst(): AdUnit = first

    fun getSecond(): AdUnit = second

    fun getThird(): AdUnit? = third
}
