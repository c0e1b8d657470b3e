package com.landelor.speaklanguage.ailanguagechat

import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import remoteconfig.RemoteSettings
import remoteconfigdata.SettingsContainer
import start.AppStart
import start.ChatbotServerRule
import start.AppTestRunner

/** Out of chat turns, the chat offers a rewarded ad; watching it to the end adds the remote turns_chat_per_reward. */
@RunWith(AppTestRunner::class)
class RewardTest {
    @get:Rule
    val chatbot = ChatbotServerRule()

    @Test
    fun aWatchedRewardedAdGivesMoreTurns() {
        RemoteSettings.getInstance().activatedCache.put(SettingsContainer.newBuilder().apply {
            defaults = JSONObject(mapOf("free_turns_chat" to "1", "turns_chat_per_reward" to "3", "reward_quota" to "true"))
        }.build())
        val chat = AppStart.open(AppStart.firstRunToHome(), "Start a new chat")
        assertTrue(AppStart.texts(chat).toString(), "[1]" in AppStart.texts(chat))
        AppStart.type(chat, "hello there")
        repeat(100) { if ("[0]" !in AppStart.texts(chat)) { Thread.sleep(100); AppStart.settle(chat, 1) } }
        AppStart.type(chat, "second one")
        AppStart.settle(chat, 2)
        assertTrue(AppStart.texts(chat).toString(), "You have no chat turns left." in AppStart.texts(chat))
        assertTrue(AppStart.click(chat, "Watch an ad for more turns"))
        repeat(50) { if ("[3]" !in AppStart.texts(chat)) { Thread.sleep(100); AppStart.settle(chat, 1) } }
        assertTrue(AppStart.texts(chat).toString(), "[3]" in AppStart.texts(chat) && "second one" !in AppStart.texts(chat))
    }
}
