/*
 * Click action carrying the conversation identifier as a ConversationAction.
 */
package app.chathistory

data class OnConversationClick(val conversationId: String) : ConversationAction
