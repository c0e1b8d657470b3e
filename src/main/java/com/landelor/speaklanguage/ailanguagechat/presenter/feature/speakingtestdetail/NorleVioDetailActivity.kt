/*
 * Runs one speaking test. onCreate reads the test id from the intent and dispatches Load, and
 * SpeakingContent renders the state. The view model then drives the device through effects handled
 * in handleEffect: text-to-speech playback, starting and stopping speech recognition, the
 * microphone permission flow, app settings, and navigation to the result screen. permAskTime links
 * a permission request to its callback and is kept in the saved instance state, so a result that
 * arrives after the activity is recreated is still dispatched. onPause stops playback and
 * recognition and reports OnSpeechError to the view model.
 */
package com.landelor.speaklanguage.ailanguagechat.presenter.feature.speakingtestdetail

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.speech.SpeechRecognizer
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import appui.openAppSettings
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.speakingtestresult.NorleVioResultActivity
import fl.log
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import mm.BaseActivity
import app.flow.SpeechRecognizerManager
import app.flow.TextToSpeechManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.speaking.SpeakingContent
import valbevo.NorleVioDetailState
import valbevo.NorleVioEffect
import valbevo.NorleVioEvent
import valbevo.NorleVioViewModel
import valbevo.Load
import valbevo.NavigateToResult
import valbevo.OnMicPermissionResult
import valbevo.OnSpeechError
import valbevo.SpeakSentence

@Suppress("DEPRECATION")
class NorleVioDetailActivity :
    BaseActivity<NorleVioDetailState, NorleVioEvent, NorleVioEffect, NorleVioViewModel>() {

    /**
     * Sent under the key "speaking_test_detail_arg" and carries only the test id.
     */
    @Parcelize
    data class Argument(val testId: String) : Parcelable

    private val norleVioViewModel: NorleVioViewModel by viewModel()

    private val speechPlayer: TextToSpeechManager by inject()

    /**
     * Cancelled before leaving through Finish and NavigateToResult, and in onPause; StopSpeaking
     * starts it listening.
     */
    val speechController: SpeechRecognizerManager by inject()

    /**
     * Registered while the activity is being constructed, because the Activity Result API requires
     * registration before the activity starts. The callback ignores the granted flag it receives,
     * and onMicResult checks the permission again.
     */
    private val permLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onMicResult()
        }

    // Time at which the microphone permission was last requested
    private var permAskTime: Long = 0L

    override fun getViewModel(): NorleVioViewModel {
        return norleVioViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the request marker after recreation; 0 means no request is pending.
        permAskTime = savedInstanceState?.getLong("perm_ask_time", 0L) ?: 0L
        lifecycleScope.launch {
            CoroutineTaskRunner(this@NorleVioDetailActivity).launchCancelAll()
        }
        // This key must match the one NorleVioResultActivity uses when it restarts a test.
        // Without an argument the screen closes and Load is never dispatched.
        val arg = intent.getParcelableExtra<Argument>("speaking_test_detail_arg")
        if (arg == null) {
            finish()
            return
        }
        // Load is dispatched only after the argument has been checked, so the view model always
        // gets a test id.
        getViewModel().dispatch(Load(arg.testId))
        log("speaking_read_view")
    }

    @Composable
    override fun Content(state: NorleVioDetailState, emit: (NorleVioEvent) -> Unit) {
        SpeakingContent(state, emit)
    }

    override fun handleEffect(effect: NorleVioEffect) {
        when (effect) {
            NorleVioEffect.Finish -> {
                // Recognition is cancelled before the activity finishes, so no session outlives
                // the screen.
                speechController.cancel()
                finish()
            }

            is SpeakSentence -> {
                speechPlayer.speak(effect.text)
            }

            is NavigateToResult -> {
                speechController.cancel()
                startActivity(
                    Intent(
                        this,
                        NorleVioResultActivity::class.java,
                    ).putExtra(
                        "speaking_test_result_arg",
                        NorleVioResultActivity.Argument(effect.testId),
                    ),
                )
                // The detail screen is finished, so it does not stay under the result screen; a
                // retry from there starts a new instance.
                finish()
            }

            // Playback is stopped first and listening is then started. If engine or tts is null,
            // only the listening step runs.
            NorleVioEffect.StopSpeaking -> {
                speechPlayer.engine?.tts?.stop()
                speechController.startListening()
            }

            // A null session or recognizer makes this a no-op through the safe calls.
            NorleVioEffect.StopListening -> {
                (speechController.session?.recognizer as SpeechRecognizer?)?.stopListening()
            }

            NorleVioEffect.RequestMicPermission -> {
                // If the permission is already granted, true is dispatched at once, with no
                // dialog, and permAskTime is left unchanged.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    getViewModel().dispatch(OnMicPermissionResult(true))
                } else {
                    // The marker is set before the launch, so that onMicResult treats the callback
                    // as belonging to this request.
                    permAskTime = System.currentTimeMillis()
                    permLauncher.launch(Manifest.permission.RECORD_AUDIO)
                }
            }

            NorleVioEffect.OpenAppSettings -> {
                openAppSettings(this)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that the check in onMicResult still passes if the activity is recreated while
        // the dialog is open.
        outState.putLong("perm_ask_time", permAskTime)
    }

    override fun onPause() {
        super.onPause()
        // Each pause stops text-to-speech and cancels recognition before the view model is
        // notified.
        speechPlayer.engine?.tts?.stop()
        speechController.cancel()
        getViewModel().dispatch(OnSpeechError(""))
    }

    /**
     * Dispatches only when a request was launched from this screen, and clears the marker so each
     * request yields one OnMicPermissionResult event.
     */
    private fun onMicResult() {
        // A zero marker means the callback did not come from a request made here, and nothing is
        // dispatched.
        if (permAskTime != 0L) {
            getViewModel().dispatch(
                OnMicPermissionResult(
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.RECORD_AUDIO,
                    ) == PackageManager.PERMISSION_GRANTED,
                ),
            )
            permAskTime = 0L
        }
    }
}
