package com.landelor.speaklanguage.ailanguagechat

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLog
import start.AppStart
import start.AppTestRunner

/**
 * The screens' events reach the analytics hub, which hands each one to the console and to Firebase; Adjust
 * (enable_adjust) hears the sessions and its id is logged.
 */
@RunWith(AppTestRunner::class)
class AnalyticsTest {

    @Test
    fun theFirstRunsScreenEventsReachTheConsoleAndFirebase() {
        AppStart.firstRunToHome()
        val firebase = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg.substringAfter("event: ").substringBefore(",") }
        val console = ShadowLog.getLogsForTag("FO_ConsoleAnalyticsPlugin").joinToString("\n") { it.msg }
        for (event in listOf("splash_view", "language_1_view", "language_2_click_save", "onboarding_1_view")) {
            assertTrue("$event in $firebase", event in firebase)
            assertTrue("$event in $console", event in console)
        }
        assertTrue(ShadowLog.getLogsForTag("Adjust").any { it.msg == "Session resumed" })
        // The Adjust id is read ten seconds after the start, off the main thread.
        fun adjustId() = ShadowLog.getLogsForTag("FirebaseAnalytics").any { "event: adjust_id" in it.msg }
        repeat(150) { if (!adjustId()) Thread.sleep(100) }
        assertTrue(adjustId())
    }
}
