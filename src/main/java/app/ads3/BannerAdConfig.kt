/*
 * Wraps the single ad unit id used to configure a banner ad.
 */
package app.ads3

import com.elrino.firstopen.core.ads.AdUnitId

data class BannerAdConfig(
    val adUnitId: AdUnitId // ADID banner
)
