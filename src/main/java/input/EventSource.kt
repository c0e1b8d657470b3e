package input

/** The area, in a node's own coordinates, that a request asks to be brought into view. */
typealias EventSource = androidx.compose.ui.geometry.Rect
