package insetscompat

import android.view.View

/** The soft keyboard's controller below API 30, through the input method manager of [view]. */
class LegacyInsetsController(val view: View)
