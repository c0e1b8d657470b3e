/*
 * Holds one vocabulary word with its phonetic text, definition and example.
 */
package vocab

data class VocabWord(
    val word: String,
    val phonetic: String,
    val definition: String,
    val example: String
)
