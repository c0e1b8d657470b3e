package com.google.android.material.datepicker

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Posted on a bottom sheet once its dialog shows: opens the sheet fully expanded, skipping the
 * collapsed state, so its whole content is visible.
 */
class g_2(private val sheet: View) : Runnable {

    constructor(sheet: View, owner: Any?) : this(sheet)

    constructor(kind: Int, sheet: View) : this(sheet)

    override fun run() {
        BottomSheetBehavior.from(sheet).apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
