package insets

import android.view.View
import android.view.WindowInsetsController

/**
 * The soft keyboard's controller on API 30 and above: the platform insets controller given, else
 * the one of [view]'s window.
 */
class InsetsControllerImpl(var view: View?) {
    var controller: WindowInsetsController? = null
}
