package app.chat

/** Leave the chat screen. */
object CloseScreen : UiEvent

/** Show the rewarded ad that grants more turns. */
object ShowRewardAd : UiEvent

/** Stop reading aloud and start listening to the user. */
object StopSpeaking : UiEvent

/** Stop listening; what was heard comes back as the final result. */
object StopListening : UiEvent

/** Ask for the microphone, then report OnMicPermissionResult. */
object RequestMicPermission : UiEvent

/** Open the app's system settings (microphone permanently denied). */
object OpenSettings : UiEvent

/** Tell the user the report was sent. */
object ReportSubmitted : UiEvent

/** Recording ended. */
object RecordingStopped : UiEvent
