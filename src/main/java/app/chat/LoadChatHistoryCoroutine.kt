/*
 * Kind 0 loads the stored messages for topicId into the chat state; the other kinds get a session
 * id and restart the session for topicId. Failures are caught with runCatching and turned into
 * state flags or an appended error message instead of propagating.
 */
package app.chat

import app.chat3.ChatMessage
import app.chat3.MessageRole
import kotlinx.coroutines.flow.update

internal class LoadChatHistoryCoroutine(
    val viewModel: ChatViewModel,
    val topicId: String,
    val kind: Int,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                // On failure getOrNull gives null, so the let block is skipped and only the
                // isFailure branch below runs, setting isLoadingError.
                val result = runCatching { viewModel.preferences.source.getMessages(topicId) }
                result.getOrNull()?.let { conversations ->
                    // The conversation always starts with a greeting from the AI tutor.
                    val messages = if (conversations.isEmpty() || conversations.first().role != MessageRole.Ai) {
                        listOf(
                            ChatMessage(
                                "greeting",
                                MessageRole.Ai,
                                "Hi! I'm your AI tutor. What would you like to practice today?",
                                System.currentTimeMillis(),
                                false,
                                null,
                            ),
                        ) + conversations
                    } else {
                        conversations
                    }

                    viewModel.state.update { state -> state.copy(messages = messages, isLoading = false) }
                }
                if (result.isFailure) {
                    viewModel.state.update { current -> current.copy(isLoading = false, isLoadingError = true) }
                }
            }

            1 -> {
                // An existing session id is reused directly, so ensureSessionId is not called.
                val sessionId = viewModel.sessionId
                if (sessionId != null) {
                    viewModel.restartSession(sessionId, topicId)
                    return
                }

                val sessionResult = runCatching { viewModel.ensureSessionId(topicId) }
                if (sessionResult.isFailure) {
                    viewModel.appendErrorMessage(topicId)
                } else {
                    viewModel.restartSession(sessionResult.getOrThrow(), topicId)
                }
            }

            else -> {
                val sessionResult = runCatching { viewModel.ensureSessionId(topicId) }
                if (sessionResult.isFailure) {
                    // Unlike kind 1, this path also clears isSendingAiReply before appending the
                    // error.
                    viewModel.state.update { current -> current.copy(isSendingAiReply = false) }
                    viewModel.appendErrorMessage(topicId)
                } else {
                    viewModel.restartSession(sessionResult.getOrThrow(), topicId)
                }
            }
        }
    }
}
