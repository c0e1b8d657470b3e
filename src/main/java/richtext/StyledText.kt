package richtext

/** A text value as semantics carry it (a node's text items and its editable text). */
class StyledText(val value: String) {
    override fun equals(other: Any?): Boolean = other is StyledText && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value
}
