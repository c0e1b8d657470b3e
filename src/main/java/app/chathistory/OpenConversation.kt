/*
 * Request to open a conversation, identified by its string identifier.
 */
package app.chathistory

data class OpenConversation(val conversationId: String) : ConversationId
