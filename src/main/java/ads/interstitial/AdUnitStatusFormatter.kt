package ads.interstitial

import com.elrino.firstopen.core.ads.AdUnitId

/** One tester log line for a placement: its switches and its unit ids in the order they are tried. */
object AdUnitStatusFormatter {

    @JvmStatic
    fun format(adUnitId: AdUnitId, name: String, enabled: Boolean, twoIdEnabled: Boolean): String {
        val ids = when (adUnitId) {
            is AdUnitId.AdUnitIdSingle -> listOf(adUnitId.adUnit)
            is AdUnitId.AdUnitIdDouble -> listOf(adUnitId.adUnit1, adUnitId.adUnit2)
            is AdUnitId.AdUnitIdTriple -> listOf(adUnitId.adUnit1, adUnitId.adUnit2, adUnitId.adUnit3)
        }.joinToString(",") { it.adUnitId }
        return "$name: enable=$enabled, 2ID=$twoIdEnabled, ids=[$ids]"
    }
}
