/*
 * One topic as Gson parses it; the repository copies these fields into VocabTopic.
 */
package app.vocab

import com.google.gson.annotations.SerializedName

data class VocabTopicDto(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("color") val color: String,
    @SerializedName("words") val words: List<VocabWordDto>
)
