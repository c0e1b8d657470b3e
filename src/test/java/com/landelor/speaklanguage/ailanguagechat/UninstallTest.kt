package com.landelor.speaklanguage.ailanguagechat

import android.content.pm.ShortcutManager
import com.elrino.firstopen.template1.uninstall.confirm.UninstallConfirmActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import start.AppStart
import start.AppTestRunner

/**
 * With the remote uninstall flow on, the Uninstall shortcut asks why; Uninstall opens the app's system settings,
 * Cancel keeps the user, at home.
 */
@RunWith(AppTestRunner::class)
class UninstallTest {

    @Test
    fun theUninstallShortcutAsksWhyThenOpensTheAppsSettingsOrGoesHome() {
        // As the remote-config fetch leaves it: fo_flow_uninstall on.
        RuntimeEnvironment.getApplication().getSharedPreferences("remote_first_open", 0).edit()
            .putBoolean("fo_flow_uninstall", true).commit()
        val home = AppStart.firstRunToHome()
        val uninstall = home.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts.single { it.id == "UNINSTALL" }

        val confirm = AppStart.follow(uninstall.intent!!, maxScreens = 4)
        assertEquals(UninstallConfirmActivity::class.java, confirm.javaClass)
        // A reason, then Uninstall: the app's page in the system settings.
        assertTrue(AppStart.click(confirm, "There are too many ads") && AppStart.click(confirm, "Uninstall"))
        assertEquals("package:${confirm.packageName}", AppStart.settle(confirm, 1)!!.dataString)
        assertTrue(AppStart.click(confirm, "Cancel"))
        assertEquals(MainActivity::class.java.name, AppStart.settle(confirm)!!.component!!.className)
    }
}
