package b

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

/**
 * A window's system-bar controller (androidx.core's WindowInsetsController implementation, by its
 * obfuscated name and members), handing on to WindowInsetsControllerCompat.
 */
abstract class a_2(window: Window) {
    private val controller = WindowInsetsControllerCompat(window, window.decorView)

    /** Hides the bars of [types] (WindowInsetsCompat.Type). */
    fun w(types: Int) = controller.hide(types)

    /** Hidden bars come back only briefly on a swipe. */
    fun R() {
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    /** Dark status-bar icons when [light] is true. */
    fun Q(light: Boolean) {
        controller.isAppearanceLightStatusBars = light
    }
}
