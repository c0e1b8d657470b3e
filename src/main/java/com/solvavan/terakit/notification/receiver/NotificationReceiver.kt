/*
 * Receives the reminder broadcast armed by NotificationPermissionChecker and rebuilds the
 * NotificationContent and ReminderType from its extras. It posts the notification only when the
 * content allows it and permission holds. A Schedule is passed back to schedule() whether or not
 * anything was shown, so the chain continues while notifications are blocked.
 */
package com.solvavan.terakit.notification.receiver

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.IntentCompat
import com.solvavan.terakit.notification.NotificationContent
import com.solvavan.terakit.notification.NotificationPermissionChecker
import com.solvavan.terakit.notification.ReminderType
import logging.TesterLog

/**
 * Alarm receiver of the notification engine: shows the [NotificationContent] carried by the
 * alarm, then re-arms a [ReminderType.Schedule] for its next day.
 */
class NotificationReceiver : BroadcastReceiver() {

    @SuppressLint("MissingPermission")
    override fun onReceive(context: Context, intent: Intent) {
        // The extras hold the app's own Parcelable classes, so the app's class loader must be set
        // before any extra is read.
        intent.setExtrasClassLoader(NotificationContent::class.java.classLoader)
        // An intent without content stops here, and in that case no Schedule is re-armed either.
        val content = IntentCompat.getParcelableExtra(intent, ARG_TYPE_NOTIFICATION, NotificationContent::class.java) ?: return
        val reminderType = IntentCompat.getParcelableExtra(intent, ARG_TYPE_REMINDER, ReminderType::class.java)
        // When buildNotification returns null, nothing is posted, nothing is logged and onShown is
        // not called.
        if (content.canShow && NotificationPermissionChecker.hasPermission(context)) {
            val notification = content.buildNotification(context)
            if (notification != null) {
                NotificationManagerCompat.from(context).notify(content.notificationId, notification)
                content.onShown()
            }
        } else {
            TesterLog.log("noti_not_shown id=${content.notificationId}")
        }
        if (reminderType is ReminderType.Schedule) {
            NotificationPermissionChecker.schedule(content, reminderType)
        }
    }

    companion object {
        const val ARG_TYPE_NOTIFICATION = "ARG_TYPE_NOTIFICATION"
        const val ARG_TYPE_REMINDER = "ARG_TYPE_REMINDER"

        /**
         * These keys are the ones onReceive reads back. The extras do not take part in
         * PendingIntent matching, so cancel() needs only the same component and request code.
         */
        @JvmStatic
        fun intentOf(context: Context, content: NotificationContent, reminderType: ReminderType): Intent =
            Intent(context.applicationContext, NotificationReceiver::class.java)
                .putExtra(ARG_TYPE_NOTIFICATION, content)
                .putExtra(ARG_TYPE_REMINDER, reminderType)

        /**
         * The delay is truncated to whole milliseconds, so any fraction of a millisecond is
         * dropped.
         */
        @JvmStatic
        fun delayMillis(oneTime: ReminderType.OneTime): Long = oneTime.delay.inWholeMilliseconds
    }
}
