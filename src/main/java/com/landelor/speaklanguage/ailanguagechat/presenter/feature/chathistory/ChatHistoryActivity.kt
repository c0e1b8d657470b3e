/*
 * Hosts the chat history screen, wiring the Koin-provided ChatHistoryViewModel and a native ad
 * helper into ChatHistoryComposables.ChatHistoryContent. ComposeContent receives the current state
 * and an event callback and passes both straight through, adding the ad helper as the native
 * placement. handleEffect turns each effect into navigation. Back finishes the activity at once.
 * Language selection and opening a conversation are both wrapped in navigateWithAd.
 */
package com.landelor.speaklanguage.ailanguagechat.presenter.feature.chathistory

import ads.navigateWithAd
import analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import app.compose.tasks.TaskDispatcher
import base.BaseComposeActivity
import app.chathistory.ChatHistoryComposables
import app.chathistory.ChatHistoryEvent
import app.chathistory.ChatHistoryState
import app.chathistory.ChatHistoryViewModel
import app.chathistory.ConversationId
import app.chathistory.OpenConversation
import chathistory.OpenLanguageSelection
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.language.LanguageActivity
import app.nativead.NativeAdHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class ChatHistoryActivity :
    BaseComposeActivity<ChatHistoryState, ConversationId, ChatHistoryViewModel>() {

    override val presenter: ChatHistoryViewModel by viewModel()
    /**
     * The "nativeChatHistory" qualifier must match a Koin definition. Because inject is lazy, a
     * missing binding fails at first use inside ComposeContent, not at construction.
     */
    private val nativeBridge: NativeAdHelper by inject(named("nativeChatHistory"))

    @Composable
    override fun ComposeContent(
        state: ChatHistoryState,
        onEvent: (ConversationId) -> Unit
    ) {
        ChatHistoryComposables.ChatHistoryContent(
            state = state,
            onEvent = onEvent,
            nativePlacement = nativeBridge
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the event is logged once per activity creation, including
        // recreation after a configuration change.
        AnalyticsTracker.logEvent("chat_history_view")
    }


    override fun handleEffect(effect: ConversationId) {
        when (effect) {
            // Back skips navigateWithAd, so closing the screen never waits on an ad.
            ChatHistoryEvent.Back -> finish()
            OpenLanguageSelection -> navigateWithAd {
                // The activity start happens inside the navigateWithAd lambda, so it runs only
                // when navigateWithAd invokes that block.
                startActivity(Intent(this, LanguageActivity::class.java))
            }
            is OpenConversation -> navigateWithAd { TaskDispatcher.dispatch(this, effect) }
        }
    }

}
