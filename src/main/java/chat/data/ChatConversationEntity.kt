/*
 * Holds one chat conversation row with its preview and creation and update times.
 */
package chat.data

data class ChatConversationEntity(
    val id: String,
    val title: String,
    val lastPreview: String,
    val createdAt: Long,
    val updatedAt: Long
)
