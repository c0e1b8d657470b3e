/*
 * Declares the shared semantics keys. Ten of them use the default merge, where the value already
 * there wins; contentDescription and text join their lists through joinLists instead.
 */
package semantics

/** The semantics properties the autofill structure reads. */
object SemanticsKeys {
    /** Lists join, so merged descendants add their items after the parent's. */
    private fun joinLists(parent: Any?, child: Any?): Any? =
        if (parent == null) child else (parent as List<*>) + ((child as? List<*>) ?: emptyList<Any?>())

    @JvmField val contentDataType = SemanticsKey("ContentDataType")
    /**
     * Merging parent ["Save"] with child ["Draft"] gives ["Save", "Draft"]. A null parent takes
     * the child's value as it is, and a child that is not a list adds nothing.
     */
    @JvmField val contentDescription = SemanticsKey("ContentDescription", ::joinLists)
    @JvmField val contentType = SemanticsKey("ContentType")
    @JvmField val editableText = SemanticsKey("EditableText")
    @JvmField val focused = SemanticsKey("Focused")
    @JvmField val maxTextLength = SemanticsKey("MaxTextLength")
    @JvmField val password = SemanticsKey("Password")
    @JvmField val role = SemanticsKey("Role")
    @JvmField val selected = SemanticsKey("Selected")
    @JvmField val toggleableState = SemanticsKey("ToggleableState")
    @JvmField val disabled = SemanticsKey("Disabled")
    @JvmField val text = SemanticsKey("Text", ::joinLists)
}
