package com.landelor.speaklanguage.ailanguagechat

import com.elrino.firstopen.core.ads.intersnative.LandaRenAdActivity
import com.elrino.firstopen.template1.language.FOLanguage1Activity
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLog
import start.AppStart
import start.AppTestRunner
import start.RemoteConfigServerRule

/**
 * Ad consent is asked first; then, with the remote fo_logic_ad_launcher at only_na, the launch shows a full-screen
 * native ad, which moves on by itself.
 */
@RunWith(AppTestRunner::class)
class SplashAdTest {

    @get:Rule
    val remoteConfig = RemoteConfigServerRule(mapOf("fo_logic_ad_launcher" to "only_na"))

    @Test
    fun consentIsAskedAndANativeOnlyLaunchShowsTheFullScreenNativeBeforeTheLanguageScreen() {
        val language = AppStart.follow(AppStart.launchIntent(), maxScreens = 3)
        // No consent form is needed, and no purpose was refused, so consent counts as given.
        assertTrue(ShadowLog.getLogsForTag("FO_FirstOpenSDK").any { it.msg.endsWith("isSuccess:true") })
        assertEquals(listOf(SplashActivity::class.java, LandaRenAdActivity::class.java, FOLanguage1Activity::class.java), AppStart.shown)
        assertTrue(AppStart.texts(language).toString(), "English" in AppStart.texts(language))
    }
}
