package home

/** Open the chat history. */
object ChatHistoryEvent : MainEffect
