package app.chat

/** Send the typed text. */
object OnSendClick : ChatUiEvent

/** Stop the reply being generated. */
object OnRetryClick : ChatUiEvent

/** The mic button: starts or stops voice input. */
object NorleVioEvent : ChatUiEvent

/** Resend the user text kept in an error bubble. */
data class OnRetryMessage(val messageId: String) : ChatUiEvent

/** How the rewarded ad ended: rewarded is true when the user earned the reward. */
data class OnRewardAdResult(val rewarded: Boolean) : ChatUiEvent
