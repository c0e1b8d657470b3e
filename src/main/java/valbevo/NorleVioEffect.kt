package valbevo

import viewmodel.MviAction

/**
 * What NorleVioViewModel asks NorleVioDetailActivity to do; SpeakSentence and NavigateToResult
 * carry values and stand in their own files.
 */
sealed interface NorleVioEffect : MviAction {
    /** Leaves the screen, cancelling the recognizer. */
    data object Finish : NorleVioEffect

    /** Cuts the spoken prompt off and starts listening. */
    data object StopSpeaking : NorleVioEffect

    data object StopListening : NorleVioEffect

    /** Checks RECORD_AUDIO, asking the system for it when not held. */
    data object RequestMicPermission : NorleVioEffect

    data object OpenAppSettings : NorleVioEffect
}
