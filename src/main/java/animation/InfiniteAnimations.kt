/*
 * Lets code that holds an explicit Composer use Compose's infinite transitions. rememberInfinite
 * yields the transition, tween and infiniteRepeatable build the repeating spec, and animateFloat
 * runs a float on that transition with that spec, so the transition comes first within the same
 * composition. Each composable call goes through callValue, which invokes the lambda with this
 * composer and a changed mask of 0; the changed and defaults ints passed in here are ignored.
 */
package animation

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/** Compose's infinite transitions, called with the composer as the decompiled composables pass it. */
object InfiniteAnimations {
    /** An animated float; its current value is state.value. */
    class AnimatedFloat(val state: State<Float>)

    /**
     * The transition is remembered in the given composer under label, so recompositions at the
     * same call site get the same transition back.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun rememberInfinite(label: String, composer: Composer, changed: Int): InfiniteTransition =
        composer.callValue { rememberInfiniteTransition(label) }

    /**
     * Reading AnimatedFloat.state.value gives the current value, which moves between initialValue
     * and targetValue as spec repeats on transition.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun animateFloat(
        transition: InfiniteTransition,
        initialValue: Float,
        targetValue: Float,
        spec: InfiniteRepeatableSpec<Float>,
        label: String,
        composer: Composer,
        changed: Int,
        defaults: Int
    ): AnimatedFloat = AnimatedFloat(composer.callValue { transition.animateFloat(initialValue, targetValue, spec, label) })

    /** Repeats animation forever in repeatMode, starting offsetMillis late. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun infiniteRepeatable(
        animation: DurationBasedAnimationSpec<Float>,
        repeatMode: RepeatBehavior,
        offsetMillis: Long,
        defaults: Int
    ): InfiniteRepeatableSpec<Float> =
        androidx.compose.animation.core.infiniteRepeatable(animation, repeatMode, StartOffset(offsetMillis.toInt()))

    /** A tween of durationMillis; a null easing is FastOutSlowInEasing. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun tween(durationMillis: Int, easing: Easing?, defaults: Int): TweenSpec<Float> =
        androidx.compose.animation.core.tween(durationMillis, 0, easing ?: FastOutSlowInEasing)
}
