package app.ui.edit

/** Takes the edits the input method sent in one batch. */
typealias EditCommandHandler = (List<text.input.EditCommand>) -> Unit
