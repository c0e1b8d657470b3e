/*
 * Event for a recognition failure, which ends recording and clears partial text.
 */
package valbevo

data class OnSpeechError(val message: String) : NorleVioEvent
