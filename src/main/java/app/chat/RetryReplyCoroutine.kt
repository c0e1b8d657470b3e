package app.chat

import kotlin.coroutines.cancellation.CancellationException

/** Asks the server to stop the run threadId/runId of conversation sessionId (stop generation). */
internal class RetryReplyCoroutine(
    val viewModel: ChatViewModel,
    val sessionId: String,
    val threadId: String,
    val runId: String,
) {
    suspend fun invoke() {
        try {
            viewModel.sessionStore.source.stopGeneration(sessionId, threadId, runId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The reply is already stopped on this side; a run the server has finished can't be stopped.
        }
    }
}
