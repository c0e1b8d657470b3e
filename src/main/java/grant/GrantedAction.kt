package grant

import android.app.NotificationManager
import android.os.Build
import notification.NotificationChannels

/**
 * Run by the primer screen when the user comes back from the system setting: reports whether the
 * permission is now granted. Kind 6 checks notifications, kind 7 full-screen notifications.
 */
class GrantedAction(
    private val kind: Int,
    private val permissionContext: NotificationChannels,
    private val onResult: (Boolean) -> Unit,
) : () -> Unit {

    override fun invoke() {
        val context = permissionContext.context
        val granted = if (kind == 6) {
            com.solvavan.terakit.notification.a_2.c(context)
        } else {
            Build.VERSION.SDK_INT < 34 ||
                context.getSystemService(NotificationManager::class.java)?.canUseFullScreenIntent() == true
        }
        onResult(granted)
    }
}
