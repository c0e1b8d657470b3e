package app.nativead2

import com.google.android.gms.ads.nativead.NativeAd

/** The network that served a native ad, read from the mediation adapter that loaded it. */
enum class NativeMediation {
    ADMOB, FACEBOOK, OTHER;

    companion object {
        @JvmStatic
        fun fromNativeAd(nativeAd: NativeAd): NativeMediation {
            val adapter = nativeAd.responseInfo?.mediationAdapterClassName ?: return OTHER
            return when {
                adapter.contains("facebook", ignoreCase = true) -> FACEBOOK
                adapter.contains("admob", ignoreCase = true) -> ADMOB
                else -> OTHER
            }
        }
    }
}
