package semantics

/**
 * The semantics properties a text field sets, under the names its nodes use. Keys that
 * [SemanticsKeys] already has are the same keys, so both names read one value.
 */
object SemanticsProperties {
    @JvmField val InputText = SemanticsKey("InputText")
    @JvmField val EditableText = SemanticsKeys.editableText
    @JvmField val TextSelectionRange = SemanticsKey("TextSelectionRange")
    @JvmField val ContentDataType = SemanticsKeys.contentDataType
    @JvmField val Disabled = SemanticsKeys.disabled
    @JvmField val IsEditable = SemanticsKey("IsEditable")
    @JvmField val ImeAction = SemanticsKey("ImeAction")

    /** A flag: set (to Unit) or absent. */
    @JvmField val flagProperty = SemanticsKey("Flag")
}
