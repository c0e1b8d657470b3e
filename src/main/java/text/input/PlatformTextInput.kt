package text.input

/** The platform side of text input: the input method connection of one view. */
interface PlatformTextInput {
    fun startInput()

    fun stopInput()

    fun showSoftwareKeyboard()

    fun hideSoftwareKeyboard()

    /** The editor's value changed from oldValue (null when unknown) to newValue. */
    fun updateState(oldValue: EditingValue?, newValue: EditingValue)
}
