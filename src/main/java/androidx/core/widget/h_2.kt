package androidx.core.widget

import android.app.Application
import androidx.annotation.RequiresApi

/** Platform calls behind an API-level check, under their obfuscated names. */
object h_2 {
    /** The name of the current process (API 28+). */
    @JvmStatic
    @RequiresApi(28)
    fun h(): String = Application.getProcessName()
}
