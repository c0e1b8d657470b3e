package ads.nativestate

import app.compose.tasks.BaseSettings
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Holds a successfully loaded native ad.
 */
data class NativeAdState(
    var retryCount: Int,
    @JvmField val nativeAd: NativeAd,
    val unitId: String,
    val errorCode: Int?
) : BaseSettings(1) {

    /**
     * Only loaded ads are wrapped, so the state is fixed to AD_LOADED when the object is built.
     */
    init {
        state = AdStage.AD_LOADED
    }

    /** The layout the slot inflates this ad into, picked by its mediation. */
    var layoutId: Int = 0

    override fun toString(): String {
        return "Status:${state} == admobNativeAd:${nativeAd}"
    }
}
