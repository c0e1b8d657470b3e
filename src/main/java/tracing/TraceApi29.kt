/*
 * Static access to Trace.isEnabled, callable only on API 29 and up.
 */
package tracing

import android.os.Build
import android.os.Trace
import androidx.annotation.RequiresApi

/** Trace.isEnabled, from API 29. */
object TraceApi29 {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.Q)
    fun isEnabled(): Boolean = Trace.isEnabled()
}
