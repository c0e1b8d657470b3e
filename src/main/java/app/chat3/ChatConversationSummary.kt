package app.chat3

/**
 * Per-conversation summary holding the last question, reply preview and update time.
 */
data class ChatConversationSummary(
    val id: String,
    val lastQuestion: String,
    val lastReplyPreview: String,
    val updatedAt: Long
)
