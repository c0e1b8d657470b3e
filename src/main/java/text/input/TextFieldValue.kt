package text.input

import androidx.compose.ui.text.AnnotatedString
import text.model.TextRangeValue

/**
 * A text field's value: the text, the selection (a packed TextRangeValue) and the composing range,
 * if any. Both ranges are kept inside the text, as Compose's TextFieldValue keeps them.
 */
class TextFieldValue(
    @JvmField val annotatedText: AnnotatedString,
    selection: Long,
    composition: TextRangeValue?,
) {
    @JvmField
    val selection: Long = TextRangeValue.constrain(selection, 0, annotatedText.length)

    @JvmField
    val composition: TextRangeValue? =
        composition?.let { TextRangeValue(TextRangeValue.constrain(it.packedValue, 0, annotatedText.length)) }

    @JvmField
    val text: String = annotatedText.text

    /** The annotated text, under the name editor callbacks read it by. */
    val content: AnnotatedString get() = annotatedText

    /**
     * Plain text and a selection, with no composing range; the last argument is the
     * default-argument mask the callers pass, and the composition it leaves out is null.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(text: String, selection: Long, mask: Int) : this(AnnotatedString(text), selection, null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldValue) return false
        return selection == other.selection && composition == other.composition && annotatedText == other.annotatedText
    }

    override fun hashCode(): Int {
        var result = annotatedText.hashCode()
        result = 31 * result + selection.hashCode()
        result = 31 * result + (composition?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "TextFieldValue(text='$annotatedText', selection=${TextRangeValue(selection)}, composition=$composition)"
}

/** The same value under the name the input session code gives it. */
typealias EditingValue = TextFieldValue
