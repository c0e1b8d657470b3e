package animation

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D

/** Compose's float AnimationState factory under the name the decompiled scroll code uses. */
object AnimationStates {
    /** An AnimationState at [initialValue]; the callers leave every other value (the mask's bits) at its default. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun create(initialValue: Float, mask: Int): AnimationState<Float, AnimationVector1D> = AnimationState(initialValue)
}
