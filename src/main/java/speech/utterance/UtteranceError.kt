/*
 * A TTS event carrying an utterance id and its error message.
 */
package speech.utterance

data class UtteranceError(val uttId: String, val message: String) : speech.TtsEvent() {
    override fun toString(): String = "Error(uttId=$uttId, message=$message)"
}
