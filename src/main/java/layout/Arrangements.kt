/*
 * Static accessors for foundation's Arrangement: fixed start and top placements, and spacedBy with
 * a plain-number gap converted to dp.
 */
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangements of foundation's Row and Column; spaces in dp. */
object Arrangements {
    @JvmStatic
    val start: Arrangement.Horizontal
        get() = Arrangement.Start

    @JvmStatic
    val top: Arrangement.Vertical
        get() = Arrangement.Top

    /**
     * The Float and Int overloads give the same gap.
     */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    @JvmStatic
    fun spacedBy(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
