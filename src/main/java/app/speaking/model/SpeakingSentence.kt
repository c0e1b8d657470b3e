/*
 * One sentence of a test: its position index and its text.
 */
package app.speaking.model

data class SpeakingSentence(
    val index: Int,
    val text: String
)
