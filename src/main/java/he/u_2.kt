package he

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

/** Layout bounds helpers. */
object u_2 {
    /** The part of [coordinates] visible in the window, in its own local coordinates. */
    @JvmStatic
    fun y(coordinates: LayoutCoordinates): Rect {
        val bounds = coordinates.boundsInWindow()
        return Rect(coordinates.windowToLocal(bounds.topLeft), coordinates.windowToLocal(bounds.bottomRight))
    }
}
