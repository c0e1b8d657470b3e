package model

/** One row of the chat history: the conversation, when it started, a preview and its languages line. */
data class ConversationSummary(
    val id: String,
    val createdAt: Long,
    val preview: String,
    val languagesDisplay: String,
)
