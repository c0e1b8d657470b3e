package app.chat

/** Saves the turns left, so the count survives leaving the chat. */
internal class UpdateTurnsCoroutine(
    val viewModel: ChatViewModel,
    val turns: Int,
) {
    suspend fun invoke() {
        viewModel.contentLoader.setRemainingTurns(turns)
    }
}
