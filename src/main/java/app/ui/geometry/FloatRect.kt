package app.ui.geometry

/** A rectangle by float edges; the same as geometry.Rect. */
typealias FloatRect = geometry.Rect
