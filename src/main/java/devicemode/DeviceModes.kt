package devicemode

import android.app.UiModeManager

/** The device's UI mode service, kept once the measurement is set up. */
object DeviceModes {
    @JvmStatic
    var uiModeManager: UiModeManager? = null
}
