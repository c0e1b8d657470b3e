package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy(space, alignment): children space dp apart, the group placed by alignment. */
fun SpacedAligned(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal =
    Arrangement.spacedBy(space.dp, alignment)

/**
 * The horizontal alignment of a spaced arrangement, by kind: 0 start, 1 end, 2 centre. The group
 * of spaced children of size `size` is placed at `align(size, space, layoutDirection)`.
 */
class AlignLambda(val kind: Int, val arity: Int) : Alignment.Horizontal {
    override fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int =
        when (kind) {
            0 -> Alignment.Start
            1 -> Alignment.End
            else -> Alignment.CenterHorizontally
        }.align(size, space, layoutDirection)
}
