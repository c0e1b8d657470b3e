package app.callbacks

import android.util.Log

/**
 * Told that a splash native ad was shown, with the ad's preload key. Kind 8 is the ad after the
 * language screen; every kind logs the key for testers.
 */
class SplashCallback(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(shownKey: Any?) {
        Log.d("FOR_TESTER_FO", "Native splash shown (kind $kind): $shownKey")
    }
}
