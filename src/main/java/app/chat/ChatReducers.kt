package app.chat

import app.chat3.ChatMessage

/** The user's message is shown at once, the input is cleared and a reply is awaited. */
internal fun ChatState.dispatchChatReply(message: ChatMessage): ChatState =
    copy(messages = messages + message, inputText = "", isSendingAiReply = true)

/** Drops a message (an error bubble about to be resent) while its retry is in flight. */
internal fun ChatState.removeMessage(messageId: String): ChatState =
    ChatStateLambda(messageId, 0).invoke(this) as ChatState

/** Drops the placeholder of a reply that came back blank. */
internal fun ChatState.removeEmptyReply(messageId: String): ChatState =
    ChatStateLambda(messageId, 1).invoke(this) as ChatState

/** Sets the reply's final text. */
internal fun ChatState.completeReply(messageId: String, content: String): ChatState =
    MessageErrorUpdate(messageId, content, 1).invoke(this)
