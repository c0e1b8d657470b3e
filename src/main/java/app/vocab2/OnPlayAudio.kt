package app.vocab2

/**
 * 点「读」朗读一个词。ViewModel 收到后发出 SpeakWord 一次性指令。
 */
data class OnPlayAudio(val word: String) : Renderer
