/*
 * Kind 0 reads the remaining turn count once and writes it into the state; any other kind collects
 * listening events from the view model, which suspends for as long as events keep coming.
 */
package app.chat

import androidx.lifecycle.j_2
import app.remoteconfig.FreeTurnsChatFlag
import app.remoteconfig.RemoteConfigLogicPrefs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal class ObserveSpeechCoroutine(
    val viewModel: ChatViewModel,
    val kind: Int,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                // first() takes a single value, so later changes to the count are not reflected
                // here.
                var remaining = viewModel.contentLoader.remainingTurns.first()
                // A negative stored count falls back to the configured default, at least one.
                if (remaining < 0) {
                    val freeConversations = RemoteConfigLogicPrefs.getInstance().getLongPref(FreeTurnsChatFlag.instance).toInt()
                    // For example, a stored -1 with a configured 3 gives 3, and a configured 0
                    // gives 1.
                    remaining = if (freeConversations >= 1) freeConversations else 1
                }
                viewModel.state.update { current -> current.copy(turnsRemaining = remaining) }
            }

            else -> viewModel.listening.events.collect(j_2(viewModel, 6))
        }
    }
}
