package mediation

import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback

/** Mediation adapter of an app-open ad; its callback is told of the ad's events once loaded. */
class AppOpenAdapter {
    @JvmField
    var adCallback: MediationAppOpenAdCallback? = null
}
