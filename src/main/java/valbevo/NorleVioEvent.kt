package valbevo

import viewmodel.MviIntent

/**
 * What the speaking test screen and the recognizer send to NorleVioViewModel.
 */
interface NorleVioEvent : MviIntent

/** The round mic button: starts listening after the permission check, or stops listening. */
typealias OnMicToggle = app.speakingread.ReadMicClick

/** "Listen to example": reads the current sentence aloud again. */
typealias OnRetrySpeak = app.speakingread.ReadListenClick

typealias OnBackClick = app.speakingread.ReadBackClick

/** "Go to settings" in the mic permission dialog. */
data object MicPermissionDenied : NorleVioEvent

/** "Cancel" in the mic permission dialog. */
data object OnDismissMicPermissionDialog : NorleVioEvent

/** Whether RECORD_AUDIO is held after the check or the system request. */
data class OnMicPermissionResult(val granted: Boolean) : NorleVioEvent
