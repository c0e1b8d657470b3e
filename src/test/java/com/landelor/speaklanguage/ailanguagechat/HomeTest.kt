package com.landelor.speaklanguage.ailanguagechat

import chat.ChatConversationDao
import chat.data.ChatConversationEntity
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.chat.ChatActivity
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.chathistory.ChatHistoryActivity
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.settings.SettingsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import start.AppStart
import start.AppTestRunner

/** Home, reached by a first run: its buttons and cards open settings, the chat history and a new chat. */
@RunWith(AppTestRunner::class)
class HomeTest {

    @Test
    fun homeOpensSettingsTheChatHistoryAndANewChat() {
        val dao = GlobalContext.get().get<ChatConversationDao>()
        runBlocking {
            dao.upsert(ChatConversationEntity("a", "Ordering food", "hi", 1L, 10L))
            dao.upsert(ChatConversationEntity("b", "Job interview", "hello", 2L, 20L))
        }
        val home = AppStart.firstRunToHome()

        val settings = AppStart.open(home, "Settings")
        assertEquals(SettingsActivity::class.java, settings.javaClass)
        assertTrue(AppStart.texts(settings).toString(), "[Language English]" in AppStart.texts(settings))
        AppStart.back(settings, home)

        // The progress card counts the chats and opens their history, newest first.
        val history = AppStart.open(home, "2 chats")
        assertEquals(ChatHistoryActivity::class.java, history.javaClass)
        val texts = AppStart.texts(history).joinToString("\n")
        assertTrue(texts, texts.indexOf("Job interview") in 0 until texts.indexOf("Ordering food"))
        AppStart.back(history, home)

        // A new chat opens after the interstitial and greets the user.
        val chat = AppStart.open(home, "Start a new chat")
        assertEquals(ChatActivity::class.java, chat.javaClass)
        assertTrue(AppStart.texts(chat).toString(), AppStart.texts(chat).any { it.startsWith("Hi! I'm your AI tutor") })
    }
}
