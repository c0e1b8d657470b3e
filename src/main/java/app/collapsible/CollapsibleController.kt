package app.collapsible

import android.view.View

/**
 * A collapsible slot's views and state. A click on its collapse button (ClickActionListener kind
 * 25) hides [expandedView], shows [collapsedView] and records [collapsedAt].
 */
class CollapsibleController(
    var expandedView: View? = null,
    var contentView: View? = null,
    var collapsedView: View? = null,
) {
    var state: CollapseState = CollapseState.EXPANDED

    /** When the slot collapsed, in milliseconds; 0 until it does. */
    var collapsedAt: Long = 0L
}
