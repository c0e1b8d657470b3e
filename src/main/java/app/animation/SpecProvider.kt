package app.animation

import androidx.compose.animation.core.FloatAnimationSpec

/** Gives the float animation spec for each dimension of an animated vector. */
interface SpecProvider {
    fun get(index: Int): FloatAnimationSpec
}
