package compat

import android.app.Activity
import androidx.core.app.ActivityCompat

/** Permission checks through AndroidX's compat API. */
object PermissionCompat {

    /** Whether the system would show a rationale before asking [permission] again. */
    @JvmStatic
    fun shouldShowRationale(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}
