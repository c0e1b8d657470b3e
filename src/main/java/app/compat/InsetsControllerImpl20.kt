package app.compat

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat
import app.input.KeyboardController

/** A window's insets controller for API 20-29; the 30 and 35 ones extend it. */
open class InsetsControllerImpl20(
    @JvmField val window: Window,
    @JvmField val keyboardController: KeyboardController,
) {
    /** Dark status bar icons when light is true. */
    fun setLightStatusBars(light: Boolean) {
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = light
    }
}

/** A window's insets controller for API 30-34. */
open class InsetsControllerImpl30(window: Window, keyboardController: KeyboardController) :
    InsetsControllerImpl20(window, keyboardController)

/** A window's insets controller for API 35 and up. */
class InsetsControllerImpl35(window: Window, keyboardController: KeyboardController) :
    InsetsControllerImpl30(window, keyboardController)
