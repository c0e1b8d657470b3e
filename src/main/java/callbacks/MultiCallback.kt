package callbacks

import ad.views.ControllerState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec
import androidx.compose.animation.core.VectorizedSpringSpec
import app.animation.Animation

/**
 * By kind: a spring over points with a visibility threshold per dimension (the spring
 * constructor), or 6, a banner's destroy listener that releases one of the controller's pending
 * closes and closes the module when none is left.
 */
class MultiCallback : Animation, Runnable {
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    private var spec: VectorizedSpringSpec<AnimationVector>? = null

    constructor(dampingRatio: Float, stiffness: Float, threshold: AnimationVector) {
        this.kind = 0
        this.target = threshold
        this.spec = VectorizedSpringSpec(dampingRatio, stiffness, threshold)
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun vectorized(): VectorizedFiniteAnimationSpec<AnimationVector> = spec!!

    override fun run() {
        val controller = target as ControllerState
        if (--controller.pendingCount == 0) {
            controller.closeModule()
        }
    }
}
