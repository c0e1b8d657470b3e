/*
 * Effect dispatched with a sentence's text on load and on retry.
 */
package valbevo

data class SpeakSentence(val text: String) : NorleVioEffect
