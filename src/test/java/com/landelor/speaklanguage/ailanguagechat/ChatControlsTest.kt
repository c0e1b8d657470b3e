package com.landelor.speaklanguage.ailanguagechat

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.speech.SpeechRecognizer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowToast
import start.AppStart
import start.AppTestRunner
import start.ChatbotServerRule

/**
 * The chat's other controls: a message that failed is sent again, the mic fills in the message, a reply being
 * written holds back the next message and the send button stops it, and the conversation opens again from the chat
 * history.
 */
@RunWith(AppTestRunner::class)
class ChatControlsTest {
    @get:Rule
    val chatbot = ChatbotServerRule(chunkDelayMillis = 300)

    @Test
    fun aFailedMessageIsRetriedASpokenReplyIsStoppedAndTheChatOpensAgainFromHistory() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val home = AppStart.firstRunToHome()
        val chat = AppStart.open(home, "Start a new chat")

        // With the server down the message fails; its bubble (the time) sends it again once the server is back.
        chatbot.down {
            AppStart.type(chat, "hello")
            waitFor(chat) { buttons(chat).any { Regex("\\d\\d:\\d\\d") matches text(it) } }
        }
        buttons(chat).last { Regex("\\d\\d:\\d\\d") matches text(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(chat) { it.any { "\"Hello.\"" in it } && "[9]" in it }

        // The mic (the button before send) fills in what was said; send, then the same button stops the reply.
        buttons(chat)[buttons(chat).size - 2].config[SemanticsActions.OnClick].action!!.invoke()
        AppStart.settle(chat, 1)
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(
            Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("tell me a story")) })
        AppStart.settle(chat, 1)
        buttons(chat).last().config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(chat) { it.count { "Good try!" in it } == 2 }
        // Another message waits while the reply is being written, and the user is told so.
        AppStart.type(chat, "and another")
        AppStart.settle(chat, 1)
        assertEquals(chat.getString(R.string.chat_generating_please_wait), ShadowToast.getTextOfLatestToast())
        assertTrue(typingIndicatorIndex(chat) > 0)
        buttons(chat).last().config[SemanticsActions.OnClick].action!!.invoke()
        Thread.sleep(2000)
        AppStart.settle(chat, 1)
        val stopped = AppStart.texts(chat)
        // The reply stays cut short, the typing indicator is gone, and a stopped reply spends no turn.
        assertFalse(stopped.toString(), stopped.any { "about story?" in it })
        assertEquals(-1, typingIndicatorIndex(chat))
        assertTrue(stopped.toString(), "[9]" in stopped)
        AppStart.back(chat, home)

        // The history lists the conversation; opening it loads its messages from the server.
        waitFor(home) { "[1 chat]" in it }
        val history = AppStart.open(home, "1 chat")
        val again = AppStart.open(history, "hello")
        waitFor(again) { "tell me a story" in it }
        val texts = AppStart.texts(again)
        assertTrue(texts.toString(), texts.any { "\"Hello.\"" in it } && texts.count { "Good try!" in it } == 2)
    }

    private fun buttons(activity: Activity): List<SemanticsNode> =
        AppStart.composeRoot(activity).semanticsOwner.getAllSemanticsNodes(true).filter {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.EditableText) == null
        }

    /** Where the chat list holds its typing indicator, -1 when it holds none. */
    private fun typingIndicatorIndex(activity: Activity): Int = AppStart.composeRoot(activity).semanticsOwner
        .getAllSemanticsNodes(true).firstNotNullOf { it.config.getOrNull(SemanticsProperties.IndexForKey) }("typing-indicator")

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") ?: ""

    /** The replies come over the network, off the main thread. */
    private fun waitFor(activity: Activity, shown: (List<String>) -> Boolean) {
        repeat(100) { if (!shown(AppStart.texts(activity))) { Thread.sleep(100); AppStart.settle(activity, 1) } }
        assertTrue(AppStart.texts(activity).toString(), shown(AppStart.texts(activity)))
    }
}
