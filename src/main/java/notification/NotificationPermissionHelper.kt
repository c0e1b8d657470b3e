package notification

import android.os.Build

/** Platform level the primer decides on (POST_NOTIFICATIONS from 33, full-screen access from 34). */
class NotificationPermissionHelper {
    val sdkInt: Int get() = Build.VERSION.SDK_INT
}
