/*
 * Arms and cancels the alarms behind reminder notifications, and reports whether notifications may
 * be shown. schedule() hands a Schedule to ReminderScheduler and sets a OneTime alarm itself, as a
 * broadcast to NotificationReceiver after the type's delay. The receiver later shows the content
 * and, for a Schedule, calls schedule() again. cancel() looks the broadcast up by request code.
 * Both need the Application from FoundationContext and fail with an IllegalStateException when it
 * is missing.
 */
package com.solvavan.terakit.notification;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.solvavan.terakit.notification.receiver.NotificationReceiver;

import app.reminder.ReminderScheduler;
import foundation.FoundationContext;

/**
 * Entry point of the notification engine: permission check, arming a reminder alarm for a
 * {@link NotificationContent} and cancelling it by request code.
 */
public final class NotificationPermissionChecker {
    public static final int $stable = 0;
    /** PendingIntent flags of every reminder broadcast: FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT. */
    public static final int flag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;

    private NotificationPermissionChecker() {
    }

    /**
     * Shared by schedule and cancel, so both fail early instead of handing a null context to
     * system calls.
     */
    private static Application application() {
        Application application = FoundationContext.application;
        if (application == null) {
            throw new IllegalStateException("FoundationContext not initialized. Ensure FoundationInitProvider is registered in AndroidManifest (auto-merged when foundation is consumed as an AAR).");
        }
        return application;
    }

    /** POST_NOTIFICATIONS granted (API 33+) and notifications not blocked for the app. */
    public static boolean hasPermission(Context context) {
        // Below API 33 there is no runtime permission for posting, so only the app-level
        // notification switch counts.
        if (Build.VERSION.SDK_INT >= 33
                && ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Arms the alarm that shows [content]; a Schedule is re-armed by the receiver each time it fires. */
    public static void schedule(NotificationContent content, ReminderType reminderType) {
        Application context = application();
        if (reminderType instanceof ReminderType.Schedule) {
            new ReminderScheduler().scheduleReminder(context, content, (ReminderType.Schedule) reminderType);
            return;
        }
        // Any type that is not a Schedule is taken to be a OneTime, and any other subtype fails
        // this cast with a ClassCastException.
        ReminderType.OneTime oneTime = (ReminderType.OneTime) reminderType;
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The content's request code identifies this alarm. With FLAG_UPDATE_CURRENT, arming the
        // same code again replaces the earlier extras, and AlarmManager replaces an alarm set with
        // an equal PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, content.getRequestCodeReminder(),
                NotificationReceiver.intentOf(context, content, reminderType), flag);
        // Elapsed realtime keeps the trigger unaffected by wall-clock changes. For example, a
        // 30-minute delay fires at now plus 1,800,000 ms.
        long triggerAt = SystemClock.elapsedRealtime() + NotificationReceiver.delayMillis(oneTime);
        // From API 31, exact alarms need a separate grant. Without it an inexact alarm is set
        // instead, which may fire late but still runs while the device is idle.
        if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAt, pendingIntent);
        } else {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAt, pendingIntent);
        }
    }

    /** Cancels the alarm armed with [requestCode], if any. */
    public static void cancel(int requestCode) {
        Application context = application();
        // Built without extras, because PendingIntent matching ignores them. This therefore
        // matches the intent from intentOf for the same request code.
        Intent intent = new Intent(context.getApplicationContext(), NotificationReceiver.class);
        // FLAG_NO_CREATE returns null instead of creating a PendingIntent when none exists, so
        // cancelling a code that was never armed does nothing.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_NO_CREATE);
        if (pendingIntent != null) {
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(pendingIntent);
            // Cancelling the PendingIntent as well removes it from the system, so a later
            // FLAG_NO_CREATE lookup for this code returns null.
            pendingIntent.cancel();
        }
    }
}
