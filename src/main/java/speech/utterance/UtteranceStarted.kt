/*
 * A TTS event saying that the utterance with this id started.
 */
package speech.utterance

data class UtteranceStarted(val uttId: String) : speech.TtsEvent() {
    override fun toString(): String = "Started(uttId=$uttId)"
}
