package app.ads.util

import com.ads.control.ads.AdUnits

/** The app-open resume ad's units, tried in order. */
class AppOpenAdWrapper(adUnits: AdUnits) {
    val config: AdUnits = adUnits
}
