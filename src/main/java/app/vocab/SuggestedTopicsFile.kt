/*
 * Root object that Gson parses from vocab_suggested_topics.json: a version and a topics list.
 */
package app.vocab

import com.google.gson.annotations.SerializedName

data class SuggestedTopicsFile(
    @SerializedName("version") val version: Int,
    @SerializedName("topics") val topics: List<VocabTopicDto>
)
