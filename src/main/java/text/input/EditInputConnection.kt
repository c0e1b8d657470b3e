package text.input

/**
 * An input connection the session handed out: the value it edits, whether it is still open, and
 * whether the input method asked to be sent the extracted text (under extractedTextToken).
 */
class EditInputConnection(@JvmField var editingValue: EditingValue) {
    @JvmField
    var isActive = true

    @JvmField
    var extractedTextMonitorMode = false

    @JvmField
    var extractedTextToken = 0
}
