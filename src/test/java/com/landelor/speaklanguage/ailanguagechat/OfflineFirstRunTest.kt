package com.landelor.speaklanguage.ailanguagechat

import android.app.NotificationManager
import android.net.ConnectivityManager
import com.solvavan.terakit.notificationtemplate.permission.PermissionPrimerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import start.AppStart
import start.AppTestRunner

/**
 * A first run on a new install that is offline (the native ad slots fail at once) and has notifications off: it still
 * reaches home, and home asks for notifications with the primer.
 */
@RunWith(AppTestRunner::class)
class OfflineFirstRunTest {

    @Test
    fun offlineFirstRunReachesHomeWhichAsksForNotifications() {
        val launch = AppStart.launchIntent()
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)

        val primer = AppStart.follow(launch, ArrayDeque(listOf("English", "Next", "Next", "Next", "Next")), maxScreens = 6)
        assertEquals(listOf(MainActivity::class.java, PermissionPrimerActivity::class.java), AppStart.shown.takeLast(2))
        assertEquals("Notification", primer.intent.getStringExtra("terakit_primer_type"))
    }
}
