package app.chat3

/**
 * Per-conversation summary holding the title, reply preview and update time.
 */
data class ChatConversationSummary(
    val id: String,
    val title: String,
    val lastPreview: String,
    val updatedAt: Long
)
