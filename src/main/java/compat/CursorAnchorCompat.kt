package compat

import android.view.inputmethod.CursorAnchorInfo
import androidx.annotation.RequiresApi

/** CursorAnchorInfo builder calls of newer platforms. */
object CursorAnchorCompat {
    @JvmStatic
    @RequiresApi(34)
    fun addVisibleLineBounds(builder: CursorAnchorInfo.Builder, left: Float, top: Float, right: Float, bottom: Float) {
        builder.addVisibleLineBounds(left, top, right, bottom)
    }
}
