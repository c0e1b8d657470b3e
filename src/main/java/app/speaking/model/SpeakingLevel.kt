/*
 * Describes a speaking level and the NorleVio tests it contains.
 */
package app.speaking.model

data class SpeakingLevel(
    val id: String,
    val name: String,
    val code: String,
    val description: String,
    val tests: ArrayList<NorleVio>
)
