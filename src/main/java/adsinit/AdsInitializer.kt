package adsinit

import android.content.Context

/**
 * The splash screen's call to set up the ads: it hands on to the app's ads initializer (the ad
 * networks themselves are started once per process there).
 */
object AdsInitializer {
    @JvmStatic
    fun init(context: Context) {
        com.landelor.speaklanguage.ailanguagechat.ads.AdsInitializer.initialize(context)
    }
}
