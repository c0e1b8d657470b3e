package popup

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

/** A popup's layout: the coordinates of the parent it is placed against, and its content size once measured. */
class PopupLayout {
    @JvmField
    var parentCoordinates: ParentCoordinates? = null

    var popupContentSize: IntSize? = null

    fun getPopupContentSize_bOM6tXw(): IntSize? = popupContentSize

    /** The parent's layout coordinates. */
    class ParentCoordinates(@JvmField val coordinates: LayoutCoordinates) {
        fun isAttached(): Boolean = coordinates.isAttached
    }

    companion object {
        @JvmStatic
        fun parentCoordinatesOf(layout: PopupLayout): ParentCoordinates? = layout.parentCoordinates
    }
}
