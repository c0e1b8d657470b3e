package app.ads.util

import com.ads.control.ads.AdUnits

/** The full-screen native resume ad's units, tried in order. */
class NativeAdWrapper(adUnits: AdUnits) {
    val config: AdUnits = adUnits
}
