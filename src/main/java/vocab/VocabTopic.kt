/*
 * Describes a vocabulary topic with its display name, icon, color and words.
 */
package vocab

import java.util.ArrayList

data class VocabTopic(
    val id: String,
    val name: String,
    val icon: String,
    val color: String,
    val words: ArrayList<VocabWord>
)
