/*
 * Drives the chat screen through AppStart against local chatbot and remote-config rules, with one
 * free turn, three turns per reward and the reward quota on. It spends the single turn, checks the
 * out-of-turns notice, clicks the rewarded-ad control and polls until the turn counter reads
 * three.
 */
package com.landelor.speaklanguage.ailanguagechat

import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.AppStart
import start.ChatbotServerRule
import start.AppTestRunner
import start.RemoteConfigServerRule

/** Out of chat turns, the chat offers a rewarded ad; watching it to the end adds the remote turns_chat_per_reward. */
@RunWith(AppTestRunner::class)
class RewardTest {
    @get:Rule
    val chatbot = ChatbotServerRule()

    @get:Rule
    val remoteConfig = RemoteConfigServerRule(mapOf("free_turns_chat" to "1", "turns_chat_per_reward" to "3", "reward_quota" to "true"))

    @Test
    fun aWatchedRewardedAdGivesMoreTurns() {
        val chat = AppStart.open(AppStart.firstRunToHome(), "Start a new chat")
        // AppStart.texts wraps clickable elements in brackets, so "[1]" is the clickable turn
        // count.
        assertTrue(AppStart.texts(chat).toString(), "[1]" in AppStart.texts(chat))
        AppStart.type(chat, "hello there")
        // This polls up to 100 times, 100 ms apart, until the counter drops to [0].
        repeat(100) { if ("[0]" !in AppStart.texts(chat)) { Thread.sleep(100); AppStart.settle(chat, 1) } }
        AppStart.type(chat, "second one")
        AppStart.settle(chat, 2)
        // With no turns left, the second message brings up the notice.
        assertTrue(AppStart.texts(chat).toString(), "You have no chat turns left." in AppStart.texts(chat))
        assertTrue(AppStart.click(chat, "Watch an ad for more turns"))
        repeat(50) { if ("[3]" !in AppStart.texts(chat)) { Thread.sleep(100); AppStart.settle(chat, 1) } }
        // The message typed without turns must not appear in the chat.
        assertTrue(AppStart.texts(chat).toString(), "[3]" in AppStart.texts(chat) && "second one" !in AppStart.texts(chat))
    }
}
