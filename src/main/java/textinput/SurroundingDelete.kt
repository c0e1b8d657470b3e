package textinput

import com.google.android.material.datepicker.r_2
import text.input.EditCommand

/**
 * Deletes lengthBefore characters before the selection and lengthAfter after it, as far as the
 * text goes; the selection itself stays.
 */
class SurroundingDelete(@JvmField val lengthBefore: Int, @JvmField val lengthAfter: Int) : EditCommand {
    override fun applyTo(value: r_2) {
        val end = maxOf(value.selectionStart, value.selectionEnd)
        value.delete(end, minOf(end + lengthAfter, value.text.length))
        val start = minOf(value.selectionStart, value.selectionEnd)
        value.delete(maxOf(0, start - lengthBefore), start)
    }
}
