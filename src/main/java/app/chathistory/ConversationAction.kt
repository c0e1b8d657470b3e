package app.chathistory

/** A user action on the chat history screen, such as OnConversationClick. */
interface ConversationAction
