package input

import android.view.View

/** A text input session on [view]. */
class InputSession(@JvmField val view: View)
