/*
 * Folds a stream of chat events into one AI message in the view model's state, sharing mutable
 * refs with the code that creates it. A start event stores the thread and run ids as the pending
 * topic and detail. Chunks grow the text, adding the message on the first chunk and passing later
 * text to updateState. An end event settles the final text and submits it, and an error either
 * updates the shown message or appends an error message.
 */
package app.chat

import app.chat3.ChatMessage
import app.chat3.ChatStreamEvent
import app.chat3.MessageRole
import app.chat3.StreamChunk
import app.chat3.StreamEnd
import app.chat3.StreamError
import app.chat3.StreamStart
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Ref

/**
 * The Ref holders are shared with the creator, so it sees these writes after collection;
 * messageSaved keeps the message from being added twice.
 */
internal class ChatStreamCollector(
    private val viewModel: ChatViewModel,
    private val accumulatedText: Ref.ObjectRef<String>,
    private val messageSaved: Ref.BooleanRef,
    private val messageId: String,
    private val conversationKey: String,
    private val eventHandled: Ref.BooleanRef,
    private val requestId: String
) : FlowCollector<ChatStreamEvent> {

    override suspend fun emit(value: ChatStreamEvent) {
        when (value) {
            is StreamError -> {
                // If a partial message is already shown, it becomes an error bubble and the pending topic and
                // detail are cleared. Otherwise a separate error message is added.
                if (messageSaved.element) {
                    viewModel.updateState(MessageErrorUpdate(messageId, requestId, 0))
                    viewModel.pendingTopic = null
                    viewModel.pendingDetail = null
                } else {
                    viewModel.appendErrorMessage(requestId)
                }
                // eventHandled is set only by error and end events, never by start or chunk.
                eventHandled.element = true
            }

            is StreamEnd -> {
                // Non-blank end content replaces the joined chunks; blank content keeps them, so
                // chunks "He" and "llo" with an empty end give "Hello".
                if (value.content.isNotBlank()) {
                    accumulatedText.element = value.content
                }
                // With nothing saved and blank text, no message is added, yet submitMessage below
                // still runs with the blank text.
                if (!messageSaved.element && accumulatedText.element.isNotBlank()) {
                    viewModel._state.update { state ->
                        state.copy(
                            messages = state.messages + ChatMessage(
                                id = messageId,
                                role = MessageRole.Ai,
                                content = accumulatedText.element,
                                timestamp = System.currentTimeMillis()
                            )
                        )
                    }
                    messageSaved.element = true
                } else if (messageSaved.element) {
                    viewModel.updateState(MessageErrorUpdate(messageId, accumulatedText.element, 1))
                }
                // This runs on every end event, whichever branch above was taken.
                viewModel.submitMessage(conversationKey, messageId, accumulatedText.element)
                eventHandled.element = true
            }

            is StreamChunk -> {
                // 收集流式回复片段
                accumulatedText.element += value.content
                // Each later chunk passes the full accumulated text, not just the new piece.
                if (!messageSaved.element) {
                    viewModel._state.update { state ->
                        state.copy(
                            messages = state.messages + ChatMessage(
                                id = messageId,
                                role = MessageRole.Ai,
                                content = accumulatedText.element,
                                timestamp = System.currentTimeMillis()
                            )
                        )
                    }
                    messageSaved.element = true
                } else {
                    viewModel.updateState(MessageErrorUpdate(messageId, accumulatedText.element, 1))
                }
            }

            is StreamStart -> {
                // 记录会话信息
                viewModel.pendingTopic = value.threadId
                // These stay set until an error arrives after the message was saved, which clears
                // them.
                viewModel.pendingDetail = value.runId
            }
        }
    }
}
