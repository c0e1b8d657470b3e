/*
 * A TTS event carrying an utterance id, start and end indices, and frameMs.
 */
package speech.utterance

data class UtteranceRange(
    val uttId    : String,
    val startIndex: Int,
    val endIndex  : Int,
    val frameMs   : Long
) : speech.TtsEvent() {
    override fun toString(): String =
        "Range(uttId=$uttId, start=$startIndex, end=$endIndex, frameMs=$frameMs)"
}
