package input

import android.view.View

/** The view text input is started on. */
class ViewRef(@JvmField val view: View)
