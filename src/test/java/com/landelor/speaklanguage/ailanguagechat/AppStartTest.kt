package com.landelor.speaklanguage.ailanguagechat

import com.elrino.firstopen.template1.language.FOLanguage1Activity
import com.elrino.firstopen.template1.language.FOLanguage2Activity
import com.elrino.firstopen.template1.onboarding.FOOnboardingActivity
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import preferences2.AppPreferences
import start.AppStart
import start.AppTestRunner

/**
 * The app's start: the manifest's providers and App, then SplashActivity, which routes a first run through both
 * language screens and onboarding to home, and a later launch straight home.
 */
@RunWith(AppTestRunner::class)
class AppStartTest {

    @Test
    fun firstRunGoesThroughLanguageAndOnboardingToHomeAndASecondLaunchStraightHome() {
        val home = AppStart.firstRunToHome()
        assertEquals(
            listOf(SplashActivity::class.java, FOLanguage1Activity::class.java, FOLanguage2Activity::class.java,
                FOOnboardingActivity::class.java, MainActivity::class.java),
            AppStart.shown,
        )
        // The choice is remembered for the screens to come.
        assertEquals("en", AppPreferences.getPreferences().getString("ARG_KEY_LANGUAGE_SELECTED", null))
        val texts = AppStart.texts(home)
        assertTrue(texts.toString(), "[Start a new chat]" in texts && "[Settings]" in texts)

        // The VOCAB tab (the last "Vocabulary" control, after the home card of that name) shows the topics.
        assertTrue(AppStart.click(home, "Vocabulary", last = true))
        // The topics load off the main thread.
        repeat(50) { if (AppStart.texts(home).none { "Travel" in it }) { Thread.sleep(100); AppStart.settle(home, seconds = 1) } }
        assertTrue(AppStart.texts(home).toString(), AppStart.texts(home).any { "Travel" in it })

        AppStart.shown.clear()
        AppStart.follow(AppStart.launchIntent(), maxScreens = 2)
        assertEquals(listOf(SplashActivity::class.java, MainActivity::class.java), AppStart.shown)
    }
}
