package androidx.lifecycle

import app.chat.ChatUiEvent
import app.chat.OnPartialSpeechResult
import app.chat.OnSpeechError
import app.chat.OnSpeechResult
import app.result.Error
import app.result.PartialResult
import app.result.Result
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import viewmodel.HideAppViewModel

/**
 * A flow collector whose work is chosen by kind, on the captured target:
 * 0 sends each value into the target channel (a producer scope), waiting while it is full;
 * 3 hands each effect of a screen's presenter to the screen (BaseScreenActivity.onNavigate);
 * 6 hands the speech recognizer's events to the chat view model: partial text, the final text
 * and errors (other events, such as ready or speech started, are dropped).
 * Kinds 1 (WindowHolder) and 4 (UpdateCollector) are not written: their targets exist nowhere in
 * the app yet.
 */
class j_2(private val target: Any?, private val kind: Int) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (target as SendChannel<Any?>).send(value)
            3 -> (target as screen.BaseScreenActivity).onNavigate(value as mvi.ScreenEffect)
            else -> {
                val viewModel = target as HideAppViewModel<*, ChatUiEvent, *>
                when (value) {
                    is PartialResult -> viewModel.onAction(OnPartialSpeechResult(value.result.text))
                    is Result -> viewModel.onAction(OnSpeechResult(value.result.text))
                    is Error -> viewModel.onAction(OnSpeechError(value.message))
                }
            }
        }
    }
}
