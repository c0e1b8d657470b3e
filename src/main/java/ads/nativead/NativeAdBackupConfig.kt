/*
 * Turns a NativeAdConfig into the settings CollapsibleNativeAd expects. Showing is allowed only
 * when the config permits it and AdUnitChecks accepts the id. The primary unit is the first unit
 * of whichever id shape is configured. The init block then sets the per-network layout, the native
 * type and lastRefresh. Equality and hashing depend only on the wrapped adConfig.
 */
package ads.nativead

import ads.interstitial.AdUnitChecks
import app.nativead2.NativeMediation as AdNetwork
import ads.nativeconfig.NativeAdConfig
import app.config.flags.ConfigKeys
import app.config.flags.TimeShowExpandNative
import app.nativead2.CollapsibleNativeAd
import com.elrino.firstopen.core.ads.AdUnitId

// First ad unit of the configured id, used as the primary unit for loading.
private val AdUnitId.primaryAdUnitId: String
    get() = when (this) {
        is AdUnitId.AdUnitIdSingle -> adUnit.adUnitId
        is AdUnitId.AdUnitIdDouble -> adUnit1.adUnitId
        is AdUnitId.AdUnitIdTriple -> adUnit1.adUnitId
    }

class NativeAdBackupConfig(
    val adConfig: NativeAdConfig
) : CollapsibleNativeAd(
    adConfig.canShowAd && AdUnitChecks.isValid(adConfig.adUnitId),
    adConfig.layoutId,
    adConfig.adUnitId.primaryAdUnitId,
    adConfig.canReloadAd
) {
    init {
        // items is replaced only when a Meta layout is configured. Otherwise it keeps whatever
        // value the base class gave it.
        adConfig.nativeConfig.layoutIdForMeta?.let { layoutIdForMeta ->
            this.items = mapOf(
                AdNetwork.FACEBOOK to layoutIdForMeta
            )
        }
        
        this.type = adConfig.nativeType
        // The remote value is clamped to 0..60 and then multiplied by 1000. For example, 90
        // becomes 60000 and -5 becomes 0.
        this.lastRefresh = ConfigKeys.shared.getRemoteLong(TimeShowExpandNative.INSTANCE)
            .coerceIn(0, 60)
            .toInt()
            .coerceIn(0, 60)
            .toLong()
            .times(1000)
    }

    /**
     * The fields set in init are left out of the comparison. Two instances that wrap equal
     * adConfig values count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NativeAdBackupConfig) return false

        if (adConfig != other.adConfig) return false

        return true
    }

    override fun hashCode(): Int {
        return adConfig.hashCode()
    }

    override fun toString(): String {
        return buildString {
            append("NativeAdBackupConfig(")
            append("adUnitId=")
            append(adConfig.adUnitId)
            append(", layoutId=")
            append(layoutId)
            append(", canShowAds=")
            append(adConfig.canShowAd)
            append(", canReloadAds=")
            append(adConfig.canReloadAd)
            append(")")
        }
    }
}
