package nativeads

import com.google.android.gms.ads.mediation.MediationNativeAdCallback

/** A mediated native ad: its events are reported through [mediationCallback] once it is set. */
class NativeAdAdapter {
    @JvmField
    var mediationCallback: MediationNativeAdCallback? = null
}
