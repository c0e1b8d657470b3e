/*
 * A TTS event saying that the utterance with this id finished.
 */
package speech.utterance

data class UtteranceDone(val uttId: String) : speech.TtsEvent() {
    override fun toString(): String = "Done(uttId=$uttId)"
}
