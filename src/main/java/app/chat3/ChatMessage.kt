/*
 * Holds one chat message with its role, text, time and optional error details.
 */
package app.chat3

data class ChatMessage(
    val id: String,
    val role: MessageRole,
    val content: String,
    val timestamp: Long,
    val isError: Boolean = false,
    val errorPrompt: String? = null
)
