package app.chat3

/** Who wrote a chat message. */
enum class MessageRole {
    User,
    Ai,
}
