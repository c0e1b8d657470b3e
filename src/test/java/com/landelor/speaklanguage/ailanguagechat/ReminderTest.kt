/*
 * Drives reminders end to end from the remote config the rule serves: the two JSON templates give
 * three times in all, so the first run must arm three alarms. Firing each alarm's PendingIntent
 * and idling the main looper posts one notification per time, and the lock one carries a
 * full-screen intent that opens the app. Cancelling all alarms and broadcasting BOOT_COMPLETED
 * checks re-arming; then leaving the app adds the hide-app alarm, which is fired while away. The
 * steps must run in this order, since each count and set comparison builds on the alarms the step
 * before left.
 */
package com.landelor.speaklanguage.ailanguagechat

import android.Manifest
import android.app.AlarmManager
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import start.AppStart
import start.AppTestRunner
import start.RemoteConfigServerRule

/**
 * Reminders from the remote noti_daily / noti_lock JSON, which the splash fetches from the config stand-in: the fetch
 * arms one alarm a time, a fired alarm shows the notification (the lock one full screen, whose button opens the app),
 * and a reboot re-arms them.
 * Leaving the app arms the hide-app reminder.
 */
@RunWith(AppTestRunner::class)
class ReminderTest {

    /**
     * The two times, 08:00 and 20:30, account for two of the three alarms and the two "Daily
     * title" notifications.
     */
    private val daily = """{"push_when_foreground":true,"times":["08:00","20:30"],"content":{"default":[{"title":"Daily title","body":"Daily body"}]}}"""
    /**
     * fullscreen true marks the template whose notification gets a fullScreenIntent; its cta "Go"
     * is the button clicked later.
     */
    private val lock = """{"fullscreen":true,"push_when_foreground":true,"times":["09:15"],"content":{"default":[{"title":"Lock title","body":"Lock body","cta":"Go"}]}}"""

    @get:Rule
    val remoteConfig = RemoteConfigServerRule(mapOf("noti_daily" to daily, "noti_lock" to lock, "time_out_hide_app_new" to 30))

    @Test
    fun remoteTemplatesArmAlarmsThatShowRemindersAndComeBackAfterReboot() {
        val app = RuntimeEnvironment.getApplication()
        // Granted before the first run so the notifications can be posted when the alarms fire.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val home = AppStart.firstRunToHome()
        val alarmManager = app.getSystemService(AlarmManager::class.java)!!
        val alarms = shadowOf(alarmManager)
        // Polls up to 50 times at 100 ms, about five seconds, because the alarms are armed
        // asynchronously after the fetch.
        repeat(50) { if (alarms.scheduledAlarms.size < 3) { Thread.sleep(100); AppStart.settle(home, 1) } }
        assertEquals(3, alarms.scheduledAlarms.size)

        // toList takes a snapshot so the loop does not iterate over the live schedule while the
        // intents are sent.
        alarms.scheduledAlarms.toList().forEach { it.operation!!.send() }
        shadowOf(Looper.getMainLooper()).idle()
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .filter { it.channelId.startsWith("terakit_noti") }
        // Sorting makes the check independent of firing order: two titles from the daily times and
        // one from lock.
        assertEquals(listOf("Daily title", "Daily title", "Lock title"),
            shown.map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() }.sorted())

        // The full-screen screen is opened with the keyguard locked, the state in which a
        // full-screen notification launches its activity.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val fullScreen = AppStart.follow(shadowOf(shown.single { it.fullScreenIntent != null }.fullScreenIntent).savedIntent, maxScreens = 1)
        assertTrue(AppStart.texts(fullScreen).containsAll(listOf("Lock title", "Lock body")))
        assertTrue(AppStart.click(fullScreen, "Go"))
        // The intent started by Go must target SplashActivity, so the button starts the app from
        // its entry point.
        assertEquals(SplashActivity::class.java.name, AppStart.settle(fullScreen)!!.component!!.className)

        // Cancelling every operation empties the schedule, so the count after the boot broadcast
        // shows that all three alarms were armed again.
        alarms.scheduledAlarms.toList().forEach { alarmManager.cancel(it.operation!!) }
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        // Idles the main looper directly, as only the receiver's work needs to run and no activity
        // needs settling.
        repeat(50) { if (alarms.scheduledAlarms.size < 3) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(3, alarms.scheduledAlarms.size)

        // Leaving the app arms the hide-app reminder (time_out_hide_app_new minutes); it opens the app at home.
        val armed = alarms.scheduledAlarms.toSet()
        var hideApp: Notification? = null
        // The block runs while the app is away; the one alarm not in armed is the hide-app one,
        // sent at once instead of after its delay.
        AppStart.leaveAndReturn(home) {
            (alarms.scheduledAlarms - armed).single().operation!!.send()
            shadowOf(Looper.getMainLooper()).idle()
            hideApp = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
                .single { it.channelId == "hide_app_reminder" }
        }
        // Coming back cancels a reminder still pending.
        assertEquals(armed, alarms.scheduledAlarms.toSet())
        // Clearing shown lets the next follow record only the screens the notification's intent
        // opens.
        AppStart.shown.clear()
        AppStart.follow(shadowOf(hideApp!!.contentIntent).savedIntent, maxScreens = 2)
        assertEquals(listOf(SplashActivity::class.java, MainActivity::class.java), AppStart.shown)
        // The splash logs where the launch came from.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { "event: noti_hide_app_click" in it.msg })
    }
}
