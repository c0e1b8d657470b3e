/*
 * Holds an id, a title and a list of speaking sentences.
 */
package app.speaking.model

data class NorleVio(
    val id: String,
    val title: String,
    val sentences: ArrayList<SpeakingSentence>
)
