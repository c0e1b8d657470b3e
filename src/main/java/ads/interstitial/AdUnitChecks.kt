package ads.interstitial

import com.elrino.firstopen.core.ads.AdUnitId

/** Whether a placement's ad units name any unit at all (a blank id from resources means no ad). */
object AdUnitChecks {
    @JvmStatic
    fun isValid(adUnitId: AdUnitId): Boolean = when (adUnitId) {
        is AdUnitId.AdUnitIdSingle -> adUnitId.adUnit.adUnitId.isNotBlank()
        is AdUnitId.AdUnitIdDouble -> listOf(adUnitId.adUnit1, adUnitId.adUnit2).any { it.adUnitId.isNotBlank() }
        is AdUnitId.AdUnitIdTriple ->
            listOf(adUnitId.adUnit1, adUnitId.adUnit2, adUnitId.adUnit3).any { it.adUnitId.isNotBlank() }
    }

    @JvmStatic
    fun canShow(adUnitId: AdUnitId): Boolean = isValid(adUnitId)
}
