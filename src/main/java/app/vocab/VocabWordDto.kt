/*
 * One word entry parsed by Gson; the repository copies all four fields into VocabWord.
 */
package app.vocab

import com.google.gson.annotations.SerializedName

data class VocabWordDto(
    @SerializedName("word") val word: String,
    @SerializedName("phonetic") val phonetic: String,
    @SerializedName("definition") val definition: String,
    @SerializedName("example") val example: String
)
