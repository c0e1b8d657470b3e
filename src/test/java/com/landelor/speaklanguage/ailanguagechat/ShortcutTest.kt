/*
 * Runs a first launch to home and reads the dynamic shortcuts from the system ShortcutManager. It
 * checks their ids, then follows the speaking shortcut's intent with AppStart.follow and compares
 * the activities shown.
 */
package com.landelor.speaklanguage.ailanguagechat

import android.content.pm.ShortcutManager
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.norlevio.NorleVioActivity
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import start.AppStart
import start.AppTestRunner

/** The splash publishes the launcher's shortcuts; the speaking one goes through the splash and home to the tests. */
@RunWith(AppTestRunner::class)
class ShortcutTest {

    @Test
    fun theSpeakingShortcutOpensTheSpeakingTests() {
        val home = AppStart.firstRunToHome()
        val shortcuts = home.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts
        assertEquals(setOf("AI_CHAT", "AI_VOCAB", "AI_SPEAKING"), shortcuts.map { it.id }.toSet())

        // shown already holds the first run's activities, so it is cleared to record only the
        // shortcut's path.
        AppStart.shown.clear()
        // With maxScreens = 3, follow stops after the third activity.
        AppStart.follow(shortcuts.single { it.id == "AI_SPEAKING" }.intent!!, maxScreens = 3)
        assertEquals(listOf(SplashActivity::class.java, MainActivity::class.java, NorleVioActivity::class.java), AppStart.shown)
    }
}
