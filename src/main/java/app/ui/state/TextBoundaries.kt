package app.ui.state

import java.text.BreakIterator

/** Character boundaries of a text (whole graphemes, so a surrogate pair or emoji moves as one). */
object TextBoundaries {
    /** The boundary before offset, or -1 when offset is at the start. */
    @JvmStatic
    fun previousBoundary(offset: Int, text: String): Int {
        val iterator = BreakIterator.getCharacterInstance()
        iterator.setText(text)
        return iterator.preceding(offset)
    }

    /** The boundary after offset, or -1 when offset is at the end. */
    @JvmStatic
    fun nextBoundary(offset: Int, text: String): Int {
        val iterator = BreakIterator.getCharacterInstance()
        iterator.setText(text)
        return iterator.following(offset)
    }
}
