package ads

import com.google.android.gms.ads.nativead.NativeAd

/** A loaded native ad, as the screens that show one in Compose read it. */
class NativeAdData(val ad: NativeAd) {
    val headline: String? get() = ad.headline
    val body: String? get() = ad.body
    val callToAction: String? get() = ad.callToAction
}
