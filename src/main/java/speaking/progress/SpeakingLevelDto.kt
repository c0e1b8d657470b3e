/*
 * Holds one level as Gson parses it from the tests asset: default name and description, optional
 * per-language maps keyed by language code, and its tests.
 */
package speaking.progress

import com.google.gson.annotations.SerializedName

internal data class SpeakingLevelDto(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("names") val names: Map<String, String>? = null,
    @SerializedName("code") val code: String,
    @SerializedName("description") val description: String,
    @SerializedName("descriptions") val descriptions: Map<String, String>? = null,
    @SerializedName("tests") val tests: List<NorleVioDto>
)
