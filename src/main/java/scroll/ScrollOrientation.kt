package scroll

/** Compose's scroll Orientation under the name the decompiled scroll code uses. */
typealias ScrollOrientation = androidx.compose.foundation.gestures.Orientation
