package observers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.remoteconfig.NotiHideAppNewFlag
import app.remoteconfig.RemoteConfigNotiPrefs
import app.remoteconfig.TimeOutHideAppNewFlag
import com.landelor.speaklanguage.ailanguagechat.notification.hideapp.HideAppNotificationContent
import com.solvavan.terakit.notification.NotificationPermissionChecker
import com.solvavan.terakit.notification.ReminderType
import hideapp.HideAppRepository
import kotlin.time.Duration.Companion.minutes

/**
 * Watches the whole process (App adds it to the process lifecycle). When the app leaves the
 * foreground it arms the hide-app reminder (remote flags noti_hide_app_new and
 * time_out_hide_app_new, in minutes), each time with the next text variant; when the app comes
 * back the pending reminder is cancelled.
 */
class AppLifecycleObserver(private val repository: HideAppRepository) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        NotificationPermissionChecker.cancel(HideAppNotificationContent.REQUEST_CODE)
    }

    override fun onStop(owner: LifecycleOwner) {
        val prefs = RemoteConfigNotiPrefs.getInstance()
        if (!prefs.getBooleanPref(NotiHideAppNewFlag.instance)) return
        val timeoutMinutes = prefs.getLongPref(TimeOutHideAppNewFlag.instance)
        // A reminder needs a delay; without one set, none is armed.
        if (timeoutMinutes <= 0L) return
        NotificationPermissionChecker.schedule(
            HideAppNotificationContent(repository.takeNextContentIndex()),
            ReminderType.OneTime(timeoutMinutes.minutes),
        )
    }
}
