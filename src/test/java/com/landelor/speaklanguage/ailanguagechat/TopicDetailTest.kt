package com.landelor.speaklanguage.ailanguagechat

import android.speech.tts.TextToSpeech
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.topicdetail.TopicDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import start.AppStart
import start.AppTestRunner

/**
 * A topic from the vocabulary tab: expanding a word shows its meaning and saves it to the tab's saved words, which
 * search narrows; its play button reads it aloud.
 */
@RunWith(AppTestRunner::class)
class TopicDetailTest {

    @Test
    fun expandingAWordSavesIt() {
        val home = AppStart.firstRunToHome()
        assertTrue(AppStart.click(home, "Vocabulary", last = true))
        repeat(50) { if (AppStart.texts(home).none { "Travel" in it }) { Thread.sleep(100); AppStart.settle(home, 1) } }
        val topic = AppStart.open(home, "Travel")
        assertEquals(TopicDetailActivity::class.java, topic.javaClass)
        assertTrue(AppStart.click(topic, "passport"))
        AppStart.settle(topic, 1)
        assertTrue(AppStart.texts(topic).toString(), AppStart.texts(topic).any { "An official document" in it })
        // Its play button (the first ▶) reads the word aloud.
        assertTrue(AppStart.click(topic, "▶"))
        AppStart.settle(topic, 1)
        // The host's engine reports itself ready.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        AppStart.settle(topic, 1)
        assertEquals("passport", tts.lastSpokenText)

        // Back home the tab lists the word.
        AppStart.back(topic, home)
        repeat(50) { if (AppStart.texts(home).none { "passport" in it }) { Thread.sleep(100); AppStart.settle(home, 1) } }
        assertTrue(AppStart.texts(home).toString(), AppStart.texts(home).any { "passport" in it })

        // Search narrows the topics and the saved words to the query.
        assertTrue(AppStart.click(home, "Search"))
        AppStart.settle(home, 1)
        AppStart.type(home, "food")
        AppStart.settle(home, 1)
        val found = AppStart.texts(home)
        assertTrue(found.toString(), found.any { "Food and drink" in it } && found.none { "Travel" in it || "passport" in it })
    }
}
