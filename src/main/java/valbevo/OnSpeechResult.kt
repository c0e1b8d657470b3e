/*
 * Final recognized text; non-blank text is scored against the current sentence.
 */
package valbevo

data class OnSpeechResult(val text: String) : NorleVioEvent
