/*
 * Schedules one alarm that broadcasts a reminder to NotificationReceiver at the schedule's hour
 * and minute, with the notification content and the schedule attached as extras. If today's slot
 * is already past by at least the grace period, the slot is pushed forward by the schedule's day
 * step. An exact idle-allowed alarm is set, except on API 31 or later without exact-alarm
 * permission, where an inexact idle-allowed alarm is used.
 */
package app.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.facebook.appevents.g_2;
import com.solvavan.terakit.notification.NotificationContent;
import com.solvavan.terakit.notification.ReminderType;
import com.solvavan.terakit.notification.receiver.NotificationReceiver;

import java.util.Calendar;
import java.util.Locale;

import app.util.StringHelper;

public final class ReminderScheduler {
    public final void scheduleReminder(Context context, NotificationContent notificationContent, ReminderType.Schedule schedule) {
        Object systemService = context.getSystemService("alarm");
        AlarmManager alarmManager = (AlarmManager) systemService;
        int requestCodeReminder = notificationContent.getRequestCodeReminder();
        Intent intent = new Intent(context.getApplicationContext(), NotificationReceiver.class);
        intent.putExtra("ARG_TYPE_NOTIFICATION", notificationContent);
        intent.putExtra("ARG_TYPE_REMINDER", schedule);
        // The PendingIntent is keyed by the content's reminder request code, so reminders sharing
        // a code share one PendingIntent and replace each other's alarm.
        PendingIntent pendingIntentBroadcast = PendingIntent.getBroadcast(context, requestCodeReminder, intent, 201326592);
        Locale locale = Locale.ROOT;
        Calendar calendar = Calendar.getInstance(locale);
        calendar.set(11, schedule.getHourOfDay());
        calendar.set(12, schedule.getMinute());
        calendar.set(13, 0);
        // The gap is measured from the start of the next minute. Example: with an 08:00 slot and a
        // clock at 08:30:40, the gap is 31 minutes (1,860,000 ms), so a 600,000 ms grace moves the
        // alarm. A slot later today gives a negative gap and stays today.
        Calendar calendar2 = Calendar.getInstance(locale);
        calendar2.add(12, 1);
        calendar2.set(13, 0);
        // Moves to the next cycle once the slot is past its grace period.
        if (calendar2.getTimeInMillis() - calendar.getTimeInMillis() >= schedule.getGracePeriodMillis()) {
            calendar.add(5, schedule.getStepDay());
        }
        long timeInMillis = calendar.getTimeInMillis();
        if (Build.VERSION.SDK_INT >= 31) {
            if (alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExactAndAllowWhileIdle(0, timeInMillis, pendingIntentBroadcast);
            } else {
                alarmManager.setAndAllowWhileIdle(0, timeInMillis, pendingIntentBroadcast);
            }
        } else {
            alarmManager.setExactAndAllowWhileIdle(0, timeInMillis, pendingIntentBroadcast);
        }
        String str = StringHelper.appendIntString(new StringBuilder("scheduleInterval ").append(notificationContent).append(" at ").append(calendar.getTime()).append(", repeat every "), schedule.getStepDay(), " day(s)");
        if (g_2.e) {
            Log.d("FOR_TESTER_NOTIFICATION", str);
        }
    }
}
