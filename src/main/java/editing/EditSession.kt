package editing

import android.view.View

/** An editing session on [view]. */
class EditSession(@JvmField val view: View)
