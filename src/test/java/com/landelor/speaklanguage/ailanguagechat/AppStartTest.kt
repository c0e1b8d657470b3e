package com.landelor.speaklanguage.ailanguagechat

import com.elrino.firstopen.template1.language.FOLanguage1Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import start.AppStart
import start.AppTestRunner

/** The app's start: the manifest's providers and App, then SplashActivity, which routes a first run on. */
@RunWith(AppTestRunner::class)
class AppStartTest {

    @Test
    fun firstRunGoesFromTheSplashToTheLanguageScreen() {
        val shown = AppStart.follow(AppStart.launchIntent(), maxScreens = 2)
        assertEquals(FOLanguage1Activity::class.java, shown.javaClass)
    }
}
