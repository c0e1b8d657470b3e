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

/** With the remote uninstall flow on, the Uninstall shortcut asks why; Cancel keeps the user, at home. */
@RunWith(AppTestRunner::class)
class UninstallTest {

    @Test
    fun theUninstallShortcutAsksWhyAndCancelGoesHome() {
        // As the remote-config fetch leaves it: fo_flow_uninstall on.
        RuntimeEnvironment.getApplication().getSharedPreferences("remote_first_open", 0).edit()
            .putBoolean("fo_flow_uninstall", true).commit()
        val home = AppStart.firstRunToHome()
        val uninstall = home.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts.single { it.id == "UNINSTALL" }

        AppStart.shown.clear()
        val last = AppStart.follow(uninstall.intent!!, ArrayDeque(listOf("Cancel")), maxScreens = 4)
        assertTrue(AppStart.shown.toString(), UninstallConfirmActivity::class.java in AppStart.shown)
        assertEquals(MainActivity::class.java, last.javaClass)
    }
}
