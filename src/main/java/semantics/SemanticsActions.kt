package semantics

/**
 * The semantics actions a text field sets, under the names its nodes use. Keys that
 * [SpeakingTestEffect] already has are the same keys, so both names read one action.
 */
object SemanticsActions {
    @JvmField val OnClick = SpeakingTestEffect.onClick
    @JvmField val OnLongClick = SpeakingTestEffect.onLongClick
    @JvmField val SetText = SpeakingTestEffect.setText
    @JvmField val OnAutofillText = SemanticsKey("OnAutofillText")
    @JvmField val InsertTextAtCursor = SemanticsKey("InsertTextAtCursor")
    @JvmField val SetSelection = SemanticsKey("SetSelection")
    @JvmField val OnImeAction = SemanticsKey("PerformImeAction")
    @JvmField val CopyText = SemanticsKey("CopyText")
    @JvmField val CutText = SemanticsKey("CutText")
    @JvmField val PasteText = SemanticsKey("PasteText")
    @JvmField val GetTextLayoutResult = SemanticsKey("GetTextLayoutResult")
}

object SemanticsHelpers {
    /** Sets the action that hands out the node's text layout (it adds it to the list it is given). */
    @JvmStatic
    fun getTextLayoutResult(receiver: SemanticsConfig, action: Function1<*, Boolean>) {
        receiver[SemanticsActions.GetTextLayoutResult] = androidx.compose.ui.semantics.AccessibilityAction(null, action)
    }
}
