/*
 * Reports a failed reply: with errorFlag set it marks message messageId as an error and clears the
 * pending topic and detail, otherwise it appends a new error message. In both cases handled is set
 * at the end.
 */
package app.chat

import kotlin.jvm.internal.Ref

internal class ErrorHandlingCoroutine(
    val errorFlag: Ref.BooleanRef,
    val viewModel: ChatViewModel,
    val messageId: String,
    val errorText: String,
    val handled: Ref.BooleanRef,
) {
    suspend fun run() {
        if (errorFlag.element) {
            viewModel.updateState(MessageErrorUpdate(messageId, errorText, 0))
            viewModel.pendingTopic = null
            viewModel.pendingDetail = null
        } else {
            viewModel.appendErrorMessage(errorText)
        }

        handled.element = true
    }
}
