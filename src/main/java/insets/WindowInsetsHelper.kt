package insets

import android.os.Build
import android.view.WindowInsets
import androidx.annotation.RequiresApi

/** Reads of platform window insets. */
object WindowInsetsHelper {

    /** Whether the status or navigation bars are shown (API 30+). */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.R)
    fun areSystemBarsVisible(insets: WindowInsets): Boolean =
        insets.isVisible(WindowInsets.Type.systemBars())
}
