package widgets

import android.view.View

/** The view text input is started on. */
class ViewHandle(@JvmField val view: View)
