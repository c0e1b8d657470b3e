package app.text

/**
 * Splits normalized text into words for word matching, one word per run of non-space characters.
 */
object WordTokenizer {
    private val whitespace = Regex("\\s+")

    /** The words of text in order, with punctuation around each word taken off. */
    fun tokenize(text: String): List<String> =
        text.split(whitespace)
            .map { word -> word.trim { !it.isLetterOrDigit() && it != '\'' } }
            .filter { it.isNotEmpty() }
}
