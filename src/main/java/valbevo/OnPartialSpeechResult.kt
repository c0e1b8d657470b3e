/*
 * Event carrying interim recognition text, shown as partial text while recording.
 */
package valbevo

data class OnPartialSpeechResult(val text: String) : NorleVioEvent
