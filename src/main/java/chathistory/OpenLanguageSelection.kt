package chathistory

import app.chathistory.ConversationId

/** Effect of the chat history screen opening the language picker. */
object OpenLanguageSelection : ConversationId
