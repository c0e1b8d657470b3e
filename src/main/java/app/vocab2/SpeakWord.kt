package app.vocab2

/** 请求朗读这个词。携带 OnPlayAudio 的 word。 */
data class SpeakWord(val word: String) : ComposeTarget
