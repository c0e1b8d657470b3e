package app.animation

/** A spring over floats (damping ratio, stiffness, visibility threshold): Compose's FloatSpringSpec. */
typealias SpringForce = androidx.compose.animation.core.FloatSpringSpec
