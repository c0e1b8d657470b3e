/*
 * Grants RECORD_AUDIO, then opens Speaking and Start from home. For each of three phrases it
 * clicks Record and hands Robolectric's latest shadow speech recognizer a result bundle, as though
 * that phrase was heard. It then polls settle for the result screen's intent, starts that screen
 * and reads its passed and failed counts.
 */
package com.landelor.speaklanguage.ailanguagechat

import android.Manifest
import android.os.Bundle
import android.speech.SpeechRecognizer
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.speakingtestresult.NorleVioResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import start.AppStart
import start.AppTestRunner

/** A speaking test from home: each sentence read back is scored by its words, and the result sums them up. */
@RunWith(AppTestRunner::class)
class SpeakingTest {

    @Test
    fun readingTheSentencesBackScoresThemAndShowsTheResult() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val tests = AppStart.open(AppStart.firstRunToHome(), "Speaking")
        val detail = AppStart.open(tests, "Start")
        // result stays null until settle returns the intent of a started activity.
        var result: android.content.Intent? = null
        // The final assertion expects two of these phrases to pass and one to fail.
        for (said in listOf("Hello, my name is Anna.", "Nice to meet you.", "I am fine")) {
            assertTrue(AppStart.click(detail, "Record"))
            AppStart.settle(detail, 1)
            // The recognizer fed here is the one created after the Record click, which is why
            // settle runs first.
            shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(
                Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(said)) })
            AppStart.settle(detail, 1)
        }
        // The progress is saved off the main thread before the result screen opens.
        repeat(50) { if (result == null) { Thread.sleep(100); result = AppStart.settle(detail, 1) } }
        // With maxScreens = 1, only the result activity is started.
        val screen = AppStart.follow(checkNotNull(result), maxScreens = 1)
        assertEquals(NorleVioResultActivity::class.java, screen.javaClass)
        val texts = AppStart.texts(screen)
        assertTrue(texts.toString(), "Passed: 2" in texts && "Failed: 1" in texts)
    }
}
