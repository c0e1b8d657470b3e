/*
 * Holds Compose alignment constants as static fields so Java callers can read them.
 */
package ui

import androidx.compose.ui.Alignment

/** Alignments of foundation's Box, Row and Column. */
object Alignments {
    @JvmField
    val center: Alignment = Alignment.Center

    /**
     * boxAlignment is top-start, Box's default, not centered.
     */
    @JvmField
    val boxAlignment: Alignment = Alignment.TopStart

    @JvmField
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically

    /**
     * rowAlignment has the same value as centerVertically.
     */
    @JvmField
    val rowAlignment: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally

    @JvmField
    val start: Alignment.Horizontal = Alignment.Start
}
