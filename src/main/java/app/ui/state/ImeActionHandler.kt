package app.ui.state

/** Takes the action key the input method reported. */
typealias ImeActionHandler = (text.input.ImeActionValue) -> Unit
