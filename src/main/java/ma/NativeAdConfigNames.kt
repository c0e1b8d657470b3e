package ma

import ads.nativeconfig.AdType
import ads.nativeconfig.NativeAdConfig2

// The full-screen native ad config's layout choice under its obfuscated name.

/** The remote layout choice of the config (null when none is set). */
fun NativeAdConfig2.d(): AdType? = resolveAdType()
