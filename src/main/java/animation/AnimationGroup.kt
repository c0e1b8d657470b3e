package animation

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.MotionDurationScale
import collection.ArrayVector
import kotlin.coroutines.CoroutineContext

/**
 * Animations that run together on one frame clock, as an infinite transition runs them: the frame
 * time they started at (Long.MIN_VALUE before the first frame), whether any still runs, and
 * whether a child must be refreshed.
 */
class AnimationGroup {
    @JvmField
    var startTimeNanos = Long.MIN_VALUE

    @JvmField
    val animations = ArrayVector(arrayOfNulls<AnimationEntry>(16))

    @JvmField
    val runningState: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val dirtyState: MutableState<Boolean> = mutableStateOf(false)
}

/**
 * One animation of a group: its current value, whether it finished, and the play time it is offset
 * by (rebased on the frame after needsReset is set).
 */
class AnimationEntry(
    @JvmField val holder: AnimationGroup,
    @JvmField var animation: Animation<Any?, *>,
    initialValue: Any?
) {
    @JvmField
    val valueState: MutableState<Any?> = mutableStateOf(initialValue)

    @JvmField
    var finished = false

    @JvmField
    var needsReset = true

    @JvmField
    var offsetNanos = 0L
}

/** The scope a float animation's block runs in, each frame. */
typealias AnimationRun = AnimationScope<Float, AnimationVector1D>

object Animations {
    /** The duration scale animations in context run at: its MotionDurationScale's, else 1. */
    @JvmStatic
    fun durationScale(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f
}
