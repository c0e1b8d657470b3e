/*
 * Starts the foundation init provider and grants POST_NOTIFICATIONS. It then schedules a DailyTip
 * for 9:30 through NotificationPermissionChecker and inspects the shadow AlarmManager's next
 * alarm. The alarm's PendingIntent is unwrapped to the intent it carries, and the scheduled list
 * is cleared. The receiver is then called directly with that intent. After this, notification 41
 * must show the tip's text and exactly one alarm must be armed again.
 */
package com.solvavan.terakit.notification

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.solvavan.terakit.foundation.context.FoundationInitProvider
import com.solvavan.terakit.notification.receiver.NotificationReceiver
import kotlinx.parcelize.Parcelize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

/** Reminders: a daily reminder arms an alarm at its clock time; when it fires the notification shows and the alarm is armed again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReminderAlarmTest {

    @Parcelize
    class DailyTip(private val text: String) : NotificationContent() {
        /**
         * 41 is the id the test later looks up in the NotificationManager.
         */
        override val notificationId: Int get() = 41
        override val requestCodeReminder: Int get() = 42
        override fun buildNotification(context: Context): Notification =
            NotificationCompat.Builder(context, "reminder")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentText(text)
                .build()
    }

    @Test
    fun aDailyReminderArmsItsAlarmAndShowsWhenItFires() {
        Robolectric.setupContentProvider(FoundationInitProvider::class.java) // as the manifest starts it
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))

        NotificationPermissionChecker.schedule(DailyTip("practice"), ReminderType.Schedule(hourOfDay = 9, minute = 30))
        val alarm = alarms.peekNextScheduledAlarm()
        assertNotNull(alarm)
        // triggerAtTime is in epoch milliseconds, so reading it through a Calendar in the default
        // zone gives the local clock time.
        val at = Calendar.getInstance().apply { timeInMillis = alarm!!.triggerAtTime }
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY))
        assertEquals(30, at.get(Calendar.MINUTE))
        assertEquals(AlarmManager.RTC_WAKEUP, alarm!!.type)

        // savedIntent is the intent wrapped by the alarm's PendingIntent, which is what firing the
        // alarm delivers.
        val fired = shadowOf(alarm.operation).savedIntent
        assertEquals(NotificationReceiver::class.java.name, fired.component?.className)
        // Clearing the list first means the count of 1 below covers only alarms armed by
        // onReceive.
        alarms.scheduledAlarms.clear()
        NotificationReceiver().onReceive(app, fired)

        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(41)
        assertEquals("practice", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(1, alarms.scheduledAlarms.size)
    }
}
