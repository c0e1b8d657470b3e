package app.input

import android.view.View

/** The soft keyboard of the window view is in. */
class KeyboardController(@JvmField val view: View)
