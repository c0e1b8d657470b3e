/*
 * Holds one test as Gson parses it: id, default title, optional per-language titles and its
 * sentences.
 */
package speaking.progress

import com.google.gson.annotations.SerializedName

internal data class NorleVioDto(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("titles") val titles: Map<String, String>? = null,
    @SerializedName("sentences") val sentences: List<String>
)
