package speech.utterance

/**
 * toString is overridden to print the short label, e.g. Started(uttId=u1).
 */
data class UtteranceStarted(val uttId: String) : com.bumptech.glide.c_2() {
    override fun toString(): String = "Started(uttId=$uttId)"
}
