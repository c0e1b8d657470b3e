package com.landelor.speaklanguage.ailanguagechat

import android.speech.tts.TextToSpeech
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import start.AppStart
import start.ChatbotServerRule
import start.AppTestRunner

/**
 * The AI chat from home: a sent message creates the conversation, the tutor's reply streams in and is read aloud, and
 * it can be reported.
 */
@RunWith(AppTestRunner::class)
class ChatTest {
    @get:Rule
    val chatbot = ChatbotServerRule()

    @Test
    fun aSentMessageGetsTheTutorsStreamedReplyWhichCanBeReported() {
        val chat = AppStart.open(AppStart.firstRunToHome(), "Start a new chat")
        assertTrue(AppStart.texts(chat).toString(), "[10]" in AppStart.texts(chat) && "Today" in AppStart.texts(chat))
        AppStart.type(chat, "i dont like a apple")
        // The reply comes from the server over the network, off the main thread.
        repeat(100) { if (AppStart.texts(chat).none { "an apple" in it }) { Thread.sleep(100); AppStart.settle(chat, 1) } }
        val texts = AppStart.texts(chat)
        assertTrue(texts.toString(), "i dont like a apple" in texts && texts.any { "\"I don't like an apple.\"" in it })
        assertTrue(texts.toString(), "[9]" in texts)
        // Once the host's engine reports itself ready, the reply is read aloud.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        AppStart.settle(chat, 1)
        assertTrue(tts.lastSpokenText, tts.lastSpokenText.startsWith("Good try!"))

        // A long press on the reply reports it: a reason, then Submit.
        AppStart.composeRoot(chat).semanticsOwner.getAllSemanticsNodes(true).last {
            it.config.getOrNull(SemanticsActions.OnLongClick) != null && it.config.getOrNull(SemanticsProperties.EditableText) == null
        }.config[SemanticsActions.OnLongClick].action!!.invoke()
        AppStart.settle(chat, 1)
        assertTrue(AppStart.click(chat, "Offensive") && AppStart.click(chat, "Submit"))
        AppStart.settle(chat, 1)
        assertEquals("Thanks, your report was sent", ShadowToast.getTextOfLatestToast())
    }
}
