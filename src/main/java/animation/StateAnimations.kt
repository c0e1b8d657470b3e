package animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/** animateValueAsState, called with the composer as the decompiled composables pass it. */
object StateAnimations {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun animateValue(
        targetValue: Any?,
        converter: ValueConverter,
        spec: AnimationSpec<Any?>,
        visibilityThreshold: Any?,
        label: String,
        composer: Composer,
        changed: Int,
        defaults: Int
    ): State<Any?> = composer.callValue {
        animateValueAsState(targetValue, converter, spec, visibilityThreshold, label, null)
    }
}

/** Runs a value-returning composable in the composer the decompiled code holds, as its caller would. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Composer.callValue(content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(this, 0)
