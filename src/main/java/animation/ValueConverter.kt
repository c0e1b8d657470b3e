package animation

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter

/** Converts a boxed value to and from the animation vector it animates as. */
class ValueConverter(
    private val toVector: (Any?) -> AnimationVector,
    private val fromVector: (AnimationVector) -> Any?
) : TwoWayConverter<Any?, AnimationVector> {
    override val convertToVector: (Any?) -> AnimationVector
        get() = toVector

    override val convertFromVector: (AnimationVector) -> Any?
        get() = fromVector
}
