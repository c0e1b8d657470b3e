package com.landelor.speaklanguage.ailanguagechat

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import ads.preload.AdManager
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
import com.solvavan.terakit.rating.RateAppBottomSheet
import start.AppStart
import start.AppTestRunner

/** Home, reached by a first run: its cards and buttons open the chat history, a new chat and settings, whose rows work. */
@RunWith(AppTestRunner::class)
class HomeTest {

    @Test
    fun homeOpensTheChatHistoryANewChatAndSettings() {
        val dao = GlobalContext.get().get<ChatConversationDao>()
        runBlocking {
            dao.upsert(ChatConversationEntity("a", "Ordering food", "hi", 1L, 10L))
            dao.upsert(ChatConversationEntity("b", "Job interview", "hello", 2L, 20L))
        }
        val home = AppStart.firstRunToHome()

        // The progress card counts the chats and opens their history, newest first, above a native ad.
        repeat(50) { if ("[2 chats]" !in AppStart.texts(home)) { Thread.sleep(100); AppStart.settle(home, 1) } }
        val history = AppStart.open(home, "2 chats")
        assertEquals(ChatHistoryActivity::class.java, history.javaClass)
        val texts = AppStart.texts(history).joinToString("\n")
        assertTrue(texts, texts.indexOf("Job interview") in 0 until texts.indexOf("Ordering food"))
        assertTrue(texts, texts.endsWith("Test ad\nAd\nThis is a test ad.\n[Open]"))
        AppStart.back(history, home)
        // Its ad slot is gone with it, and no longer listens to the preloads that outlive it.
        assertTrue(AdManager.getInstance().preloaders().values.all { it.callbacks.listeners.isEmpty() })

        // A new chat opens after the interstitial and greets the user.
        val chat = AppStart.open(home, "Start a new chat")
        assertEquals(ChatActivity::class.java, chat.javaClass)
        assertTrue(AppStart.texts(chat).toString(), AppStart.texts(chat).any { it.startsWith("Hi! I'm your AI tutor") })
        AppStart.back(chat, home)

        // Settings: Share offers the store page, Privacy policy opens its page, Rate us shows the rating sheet.
        val settings = AppStart.open(home, "Settings")
        assertEquals(SettingsActivity::class.java, settings.javaClass)
        assertTrue(AppStart.click(settings, "Share"))
        val share = checkNotNull(AppStart.settle(settings, 1)).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://play.google.com/store/apps/details?id=${settings.packageName}", share.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(AppStart.click(settings, "Privacy policy"))
        assertEquals(settings.getString(R.string.privacy_policy_url), AppStart.settle(settings, 1)!!.dataString)
        assertTrue(AppStart.click(settings, "Rate us"))
        AppStart.settle(settings, 1)
        // Five stars reach the store threshold: the in-app review, which falls back to the store page without Play.
        val sheet = (settings as FragmentActivity).supportFragmentManager.fragments.single() as RateAppBottomSheet
        sheet.dialog!!.findViewById<RecyclerView>(R.id.ratingBar)!!.getChildAt(4).performClick()
        AppStart.settle(settings, 1)
        sheet.dialog!!.findViewById<View>(R.id.btnRate)!!.performClick()
        assertEquals("market://details?id=${settings.packageName}", AppStart.settle(settings, 1)!!.dataString)

        // They show the app's language; the in-app picker sets another.
        assertTrue(AppStart.texts(settings).toString(), "[Language English]" in AppStart.texts(settings))
        val languages = AppStart.open(settings, "Language")
        assertTrue(AppStart.click(languages, "Deutsch"))
        AppStart.settle(languages, seconds = 1)
        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }
}
