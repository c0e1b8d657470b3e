/*
 * Shows one topic's vocabulary screen in Compose. onCreate reads a parcelable Argument from the
 * intent and finishes at once if it is absent. Otherwise it sends a load action carrying the topic
 * ID to the view model and logs a view event. Content takes the state and an intent callback and
 * renders vocabDetailContent with the injected native ad helper. handleEffect turns view model
 * effects into either closing the screen or speaking a word through the text-to-speech manager.
 */
package com.landelor.speaklanguage.ailanguagechat.presenter.feature.topicdetail

import analytics.AnalyticsLogger
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.Parcelize
import mm.BaseActivity
import app.nativead.NativeAdHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import topicdetail.CloseTopicAction
import app.topicdetail.LoadTopicAction
import app.topicdetail.SpeakWordAction
import app.topicdetail.TopicDetailAction
import app.topicdetail.TopicDetailIntent
import app.topicdetail.TopicDetailState
import app.topicdetail.TopicDetailViewModel
import app.flow.TextToSpeechManager
import ui.vocabDetailContent
import viewmodel.MviAction

/**
 * Detail view for a specific topic.
 */
class TopicDetailActivity :
    BaseActivity<TopicDetailState, TopicDetailIntent, MviAction, TopicDetailViewModel>() {

    private val topicDetailViewModel: TopicDetailViewModel by viewModel()
    private val textToSpeech: TextToSpeechManager by inject()

    /**
     * Native ad helper for the topic detail screen
     */
    private val nativeAdHelper: NativeAdHelper by inject(named("nativeTopicDetail"))

    /**
     * Gets the ViewModel instance for this activity.
     */
    override fun getViewModel(): TopicDetailViewModel = topicDetailViewModel

    /**
     * Handles UI events emitted by the ViewModel.
     */
    override fun handleEffect(event: MviAction) {
        // The cast throws ClassCastException if an MviAction that isn't a TopicDetailAction
        // arrives.
        when (val action = event as TopicDetailAction) {
            CloseTopicAction -> finish()
            is SpeakWordAction -> textToSpeech.speak(action.word)
        }
    }

    @Composable
    override fun Content(
        mviState: TopicDetailState,
        onAction: (TopicDetailIntent) -> Unit
    ) {
        TopicDetailScreen(mviState as TopicDetailState, onAction)
    }

    /**
     * Topic detail UI with the native ad.
     */
    @Composable
    fun TopicDetailScreen(
        state: TopicDetailState,
        onAction: (TopicDetailIntent) -> Unit
    ) {
        vocabDetailContent(
            state = state,
            onAction = onAction,
            nativeAdHelper = nativeAdHelper
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get topic ID from intent
        val args = com.facebook.applinks.b_2.W(intent, "topic_detail_arg", Argument::class.java) as Argument?
        if (args == null) {
            // Returning right after finish keeps the load action and the analytics event from
            // running without a topic.
            finish()
            return
        }

        // Trigger loading topic data via ViewModel action
        topicDetailViewModel.onAction(LoadTopicAction(args.topicId))

        // Log screen view event
        AnalyticsLogger.log("topic_detail_view")
    }

    /**
     * Parcelize generates the Parcelable implementation, and topicId is the only data carried
     * between screens.
     */
    @Parcelize
    data class Argument(val topicId: String) : Parcelable
}
