package l0

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * A text field's selection (TextFieldSelectionManager, the members the selection handles use):
 * [d] the laid-out text, [k] the value with its selection, [j] where a handle points.
 */
class n0_2 {
    @JvmField
    var d: TextSelectionState? = null

    var value: TextFieldValue = TextFieldValue()

    fun k(): TextFieldValue = value

    /**
     * The start or end handle's position in the text's coordinates, as packed Offset bits (x in
     * the high 32 bits, y in the low 32): the selection end's horizontal position at the bottom
     * of its line; NaN, NaN without a layout.
     */
    fun j(isStartHandle: Boolean): Long {
        val layout = d?.d()?.a ?: return pack(Float.NaN, Float.NaN)
        val selection = value.selection
        val offset = (if (isStartHandle) selection.start else selection.end).coerceIn(0, layout.layoutInput.text.length)
        val line = layout.getLineForOffset(offset)
        return pack(layout.getHorizontalPosition(offset, true), layout.getLineBottom(line))
    }

    /** Moves the start or end of the selection to the character under [x], [y]. */
    fun moveHandle(isStartHandle: Boolean, x: Float, y: Float) {
        val layout = d?.d()?.a ?: return
        val offset = layout.getOffsetForPosition(androidx.compose.ui.geometry.Offset(x, y))
        val selection = value.selection
        val moved = if (isStartHandle) TextRange(offset, selection.end) else TextRange(selection.start, offset)
        value = value.copy(selection = moved)
    }

    private fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

/** The laid-out text of a field: [d] its layout result, [c] its layout coordinates. */
class TextSelectionState {
    @JvmField
    var layoutResult: TextLayoutResultProxy? = null

    @JvmField
    var coordinates: LayoutCoordinates? = null

    fun d(): TextLayoutResultProxy? = layoutResult

    fun c(): LayoutCoordinates? = coordinates
}

/** A text field's layout result ([a]). */
class TextLayoutResultProxy(@JvmField val a: TextLayoutResult)
