package platform

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.MotionDurationScale

/**
 * The animation duration scale a window's recomposer hands to its animations; [scale] follows the
 * system's animator duration scale.
 */
class DurationScale : MotionDurationScale {
    val scale = mutableFloatStateOf(1f)

    override val scaleFactor: Float
        get() = scale.floatValue
}
