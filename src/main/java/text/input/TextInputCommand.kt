package text.input

/** What the input session asks of the input method; queued and sent once per frame. */
enum class TextInputCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard,
}
