package semantics

/** The semantics actions (click, long click, focus request, set text) under their keys. */
object SpeakingTestEffect {
    @JvmField val onClick = SemanticsKey("OnClick")
    @JvmField val onLongClick = SemanticsKey("OnLongClick")
    @JvmField val requestFocus = SemanticsKey("RequestFocus")
    @JvmField val setText = SemanticsKey("SetText")
}
