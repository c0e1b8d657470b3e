package app.ui.layout

import androidx.compose.ui.graphics.Matrix

/** Maps the root's coordinates to the screen. */
interface PositionCalculator {
    /** Turns [localTransform] (local to root) into the transform from local to screen. */
    fun localToScreen(localTransform: Matrix)
}
