package app.chathistory

/** An effect of the chat history screen, such as OpenConversation. */
interface ConversationId
