package velocity

/** Compose's one-axis VelocityTracker1D under the name the decompiled scroll code uses. */
typealias AxisVelocityTracker = androidx.compose.ui.input.pointer.util.VelocityTracker1D
