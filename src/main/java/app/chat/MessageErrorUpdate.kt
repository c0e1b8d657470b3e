/*
 * A ChatState reducer that rewrites only messages whose id equals messageId. Kind 0 turns the
 * match into an error entry and clears isSendingAiReply; any other kind just replaces the content
 * with errorText and leaves isError and the sending flag as they were.
 */
package app.chat

internal class MessageErrorUpdate(
    val messageId: String,
    val errorText: String,
    val kind: Int,
) : Function1<ChatState, ChatState> {
    override fun invoke(state: ChatState): ChatState = when (kind) {
        0 -> state.copy(
            messages = state.messages.map { message ->
                if (message.id == messageId) {
                    // The content becomes a fixed marker, and the error text is kept in
                    // errorPrompt.
                    message.copy(content = "__chat_error__", isError = true, errorPrompt = errorText)
                } else {
                    message
                }
            },
            isSendingAiReply = false,
        )

        else -> state.copy(
            messages = state.messages.map { message ->
                if (message.id == messageId) {
                    message.copy(content = errorText)
                } else {
                    message
                }
            },
        )
    }
}
