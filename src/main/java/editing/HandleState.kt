package editing

import androidx.compose.ui.geometry.Offset

/** Where a text handle points, read each time the handle is placed. */
fun interface HandleState {
    fun provide(): Offset
}
