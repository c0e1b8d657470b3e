package specs

/** An animation spec of float values. */
typealias Spec = androidx.compose.animation.core.AnimationSpec<Float>
