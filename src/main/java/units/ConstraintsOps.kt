/*
 * Reads single fields from Constraints held as a raw long by wrapping the long back in Constraints
 * on each call.
 */
package units

import androidx.compose.ui.unit.Constraints

/** Reads packed Constraints values. */
object ConstraintsOps {
    @JvmStatic
    fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

    /**
     * hasBoundedWidth is false when maxWidth is Constraints.Infinity.
     */
    @JvmStatic
    fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth
}
