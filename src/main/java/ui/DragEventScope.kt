package ui

/** Compose's drag scope: dragBy(pixels) moves the draggable. */
typealias DragEventScope = androidx.compose.foundation.gestures.DragScope
