package app.chat

import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref

/**
 * Streams the reply to prompt into message messageId. A stream that fails, or ends without
 * stream_end or error, becomes an error bubble that keeps prompt for a retry.
 */
internal class RestartSessionCoroutine(
    val viewModel: ChatViewModel,
    val sessionId: String,
    val prompt: String,
    val messageSaved: Ref.BooleanRef,
    val messageId: String,
    val accumulated: Ref.ObjectRef<String>,
) {
    suspend fun invoke() {
        val handled = Ref.BooleanRef()
        try {
            viewModel.historyStore(sessionId, prompt).collect(
                ChatStreamCollector(viewModel, accumulated, messageSaved, messageId, sessionId, handled, prompt)
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Handled below, like a stream that stopped early.
        }
        if (!handled.element) ErrorHandlingCoroutine(messageSaved, viewModel, messageId, prompt, handled).run()
    }
}
