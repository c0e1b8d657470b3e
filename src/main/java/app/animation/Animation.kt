package app.animation

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec

/** An animation of points, as the Compose spec that runs it over every dimension. */
interface Animation {
    fun vectorized(): VectorizedFiniteAnimationSpec<AnimationVector>
}
