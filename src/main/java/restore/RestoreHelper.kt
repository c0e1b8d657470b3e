package restore

import app.notification.NotificationSetup
import logging.TesterLog

/** Re-arms the template reminders from the cached remote config, e.g. after a reboot. */
object RestoreHelper {

    @JvmStatic
    fun restore() {
        val result = NotificationSetup.schedule()
        TesterLog.log("boot_restore result=$result")
    }
}
