package app.animation

/** A point of an animation: Compose's AnimationVector (one float per dimension). */
typealias Point = androidx.compose.animation.core.AnimationVector
