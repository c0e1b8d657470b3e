package ma

import ads.nativeconfig.AdType
import ads.nativeconfig.NativeAdConfig2

// The full-screen native ad config and its layout choice under their obfuscated names.

typealias e_2 = NativeAdConfig2

typealias c_2 = AdType

/** The remote layout choice of the config (null when none is set). */
fun NativeAdConfig2.d(): AdType? = resolveAdType()
