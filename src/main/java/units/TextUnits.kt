package units

import androidx.compose.ui.unit.TextUnitType

/** The text unit types by their packed index (0 unspecified, 1 sp, 2 em). */
object TextUnits {
    @JvmField
    val types: Array<TextUnitType> = arrayOf(TextUnitType.Unspecified, TextUnitType.Sp, TextUnitType.Em)
}
