package com.landelor.speaklanguage.ailanguagechat

import android.provider.Settings
import androidx.appcompat.app.AppCompatDelegate
import com.elrino.firstopen.template1.language.FOLanguage1Activity
import com.elrino.firstopen.template1.language.FOLanguage2Activity
import com.elrino.firstopen.template1.onboarding.FOOnboardingActivity
import com.solvavan.terakit.notificationtemplate.permission.PermissionPrimerActivity
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.splash.SplashActivity
import java.net.ServerSocket
import noti.RemoteDefaults
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import preferences2.AppPreferences
import remoteconfig.RemoteSettings
import start.AppStart
import start.AppTestRunner

/**
 * The app's start: the manifest's providers and App, then SplashActivity, which routes a first run through both
 * language screens and onboarding to home (with the full-screen reminder primer over it), and a later launch straight
 * home.
 */
@RunWith(AppTestRunner::class)
class AppStartTest {

    @Test
    fun firstRunGoesThroughLanguageAndOnboardingToHomeAndASecondLaunchStraightHome() {
        // No config server answers at its address: the splash goes on, and the defaults stay in force.
        System.setProperty("remoteConfig.baseUrl", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        val primer = AppStart.follow(AppStart.launchIntent(), ArrayDeque(listOf("Deutsch", "Next", "Next", "Next", "Next")), maxScreens = 6)
        assertEquals(
            listOf(SplashActivity::class.java, FOLanguage1Activity::class.java, FOLanguage2Activity::class.java,
                FOOnboardingActivity::class.java, MainActivity::class.java, PermissionPrimerActivity::class.java),
            AppStart.shown,
        )
        // The choice is the app's language, and is remembered for the screens to come.
        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertEquals("de", AppPreferences.getPreferences().getString("ARG_KEY_LANGUAGE_SELECTED", null))
        assertNull(RemoteSettings.getInstance().activatedCache.get())
        assertEquals(RemoteDefaults.map["fo_logic_ad_launcher"], RemoteSettings.getInstance().getString("fo_logic_ad_launcher"))
        // Over home, the primer asks for full-screen reminders; Allow opens that setting.
        assertTrue(AppStart.click(primer, "Allow"))
        assertEquals(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT, AppStart.settle(primer, 1)!!.action)

        AppStart.shown.clear()
        val home = AppStart.follow(AppStart.launchIntent(), maxScreens = 2)
        assertEquals(listOf(SplashActivity::class.java, MainActivity::class.java), AppStart.shown)
        val texts = AppStart.texts(home)
        assertTrue(texts.toString(), "[Start a new chat]" in texts && "[Settings]" in texts)

        // The VOCAB tab (the last "Vocabulary" control, after the home card of that name) shows the topics.
        assertTrue(AppStart.click(home, "Vocabulary", last = true))
        // The topics load off the main thread.
        repeat(50) { if (AppStart.texts(home).none { "Travel" in it }) { Thread.sleep(100); AppStart.settle(home, seconds = 1) } }
        assertTrue(AppStart.texts(home).toString(), AppStart.texts(home).any { "Travel" in it })
    }
}
