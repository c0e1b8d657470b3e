@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.constraints

import androidx.compose.ui.unit.Constraints

/** Compose's packed layout constraints. */
object ConstraintsPacker {
    /** The packed value of the constraints with these bounds. */
    @JvmStatic
    fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).value

    /** A size too large for packed constraints. */
    @JvmStatic
    fun invalidSize(size: Int) {
        throw IllegalArgumentException("Can't represent a size of $size in Constraints")
    }
}
