package com.landelor.speaklanguage.ailanguagechat

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLog
import start.AppStart
import start.AppTestRunner

/** Once the first run reaches home, the app-open ad is loaded, and coming back to the app shows it. */
@RunWith(AppTestRunner::class)
class ResumeAdTest {

    @Test
    fun comingBackToTheAppShowsTheAppOpenAd() {
        val home = AppStart.firstRunToHome()
        fun said(message: String) = ShadowLog.getLogsForTag("AppOpenResumeCtrl").any { it.msg == message }
        repeat(50) { if (!said("Ad loaded")) { Thread.sleep(100); AppStart.settle(home, 1) } }
        assertTrue(said("Ad loaded") && !said("Showing resume ad"))
        AppStart.leaveAndReturn(home)
        assertTrue(said("Showing resume ad"))
    }
}
