/*
 * Top level of the tests JSON: a version number and the levels.
 */
package speaking.progress

import com.google.gson.annotations.SerializedName

internal data class SpeakingTestsFile(
    @SerializedName("version") val version: Int,
    @SerializedName("levels") val levels: List<SpeakingLevelDto>
)
