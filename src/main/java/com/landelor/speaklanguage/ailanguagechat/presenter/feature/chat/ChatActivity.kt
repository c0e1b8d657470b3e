/*
 * Hosts the chat screen, where ChatScreen renders the view model's state and extractEffect turns
 * its one-off effects into speech, listening, permission, ad, settings and toast actions. The view
 * model is built with the conversation id taken from the launching intent. Results go back to the
 * view model as events, such as the microphone permission outcome and whether the reward ad paid
 * out. The "reward_1" reward ad is requested when the activity is created and again whenever a
 * show finds it not loaded. On pause, the activity stops speech output and listening and sends an
 * empty OnSpeechError.
 */
package com.landelor.speaklanguage.ailanguagechat.presenter.feature.chat

import ads.loader.AdManager
import ads.loader.RewardLoadSuccess
import analytics.Analytics
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.layout.a_2
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.chat.ChatScreen
import app.chat.ChatState
import app.chat.ChatViewModel
import app.chat.CloseScreen
import app.chat.OnMicPermissionResult
import app.chat.OnRewardAdResult
import app.chat.OnSpeechError
import app.chat.OpenSettings
import app.chat.ReportSubmitted
import app.chat.RequestMicPermission
import app.chat.ShowRewardAd
import app.chat.ShowToastEvent
import app.chat.SpeakMessage
import app.chat.StopListening
import app.chat.StopSpeaking
import app.chat.UiEvent
import app.flow.SpeechRecognizerManager
import app.flow.TextToSpeechManager
import appui.UiHelpers
import com.landelor.speaklanguage.ailanguagechat.R
import kotlinx.coroutines.launch
import mvi.MviActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewmodel.MviIntent

class ChatActivity : MviActivity<ChatState, UiEvent>() {

    /**
     * The id is null when the extra is missing; either way it is the view model's construction
     * parameter.
     */
    override val mviViewModel: ChatViewModel by viewModel { parametersOf(intent.getStringExtra("conversation_id")) }

    private val tts: TextToSpeechManager by inject()
    private val speechManager: SpeechRecognizerManager by inject()
    val rewardAdManager: AdManager by inject()

    // Holds the time at which the microphone permission request was started.
    private val permissionTimer = a_2()

    /**
     * Registered as a field initializer, as the Activity Result API requires, before the activity
     * starts; it forwards the grant result to the view model.
     */
    private val requestAudioPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        mviViewModel.handleEvent(OnMicPermissionResult(isGranted))
    }

    private fun checkRecordAudioPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun extractEffect(effect: UiEvent) {
        when (effect) {
            CloseScreen -> {
                speechManager.cancel()
                finish()
            }

            is SpeakMessage -> tts.speak(effect.content)
            ShowRewardAd -> {
                // The ad is shown only if it has already loaded; otherwise the user sees a toast
                // and a new load starts, so a later attempt can succeed.
                val rewardLoadState = rewardAdManager.getState("reward_1")
                if (rewardLoadState is RewardLoadSuccess) {
                    // The reward callback forwards the rewarded flag to the view model; the
                    // trailing lambda does nothing.
                    rewardAdManager.forceShowRewardAd(
                        this,
                        "reward_1",
                        { rewarded -> mviViewModel.handleEvent(OnRewardAdResult(rewarded)) },
                    ) {}
                } else {
                    Toast.makeText(this, R.string.ad_not_ready, Toast.LENGTH_SHORT).show()
                    rewardAdManager.requestLoad(this)
                }
            }

            // Cuts off the current speech and switches straight to listening.
            StopSpeaking -> {
                tts.engine?.tts?.stop()
                speechManager.startListening()
            }

            // Does nothing when there is no session or recognizer.
            StopListening -> speechManager.session?.recognizer?.stopListening()
            RequestMicPermission -> {
                // If the permission is already granted, success is reported directly without
                // showing the system dialog.
                if (checkRecordAudioPermission()) {
                    mviViewModel.handleEvent(OnMicPermissionResult(true))
                } else {
                    permissionTimer.a = System.currentTimeMillis()
                    requestAudioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                }
            }

            OpenSettings -> {
                UiHelpers.openAppDetailsSettings(this)
            }

            is ShowToastEvent -> {
                // The event's contents are not read; this branch shows one fixed message.
                Toast.makeText(
                    this,
                    R.string.chat_generating_please_wait,
                    Toast.LENGTH_SHORT
                ).show()
            }
            ReportSubmitted -> {
                Toast.makeText(this, R.string.report_submitted_toast, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun loadRewardAd() {
        rewardAdManager.requestLoad(this)
    }

    @Composable
    override fun renderUI(
        state: ChatState,
        intent: (MviIntent) -> Unit,
    ) = ChatScreen(state, intent)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.log("ai_chat_view")
        rewardAdManager.requestLoad(this)
        // Launched in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch { startSessionTimer() }
    }

    override fun onPause() {
        super.onPause()
        // Speech and recognition both stop when the activity leaves the foreground.
        tts.engine?.tts?.stop()
        speechManager.cancel()
        // Reported after cancelling, with an empty message.
        mviViewModel.handleEvent(OnSpeechError(""))
    }
}
