package scroll

import android.os.SystemClock
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import app.fling.FlingHandler
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The animation of one wheel scroll: it scrolls toward [target] at [speedFactor] pixels per
 * millisecond, takes deltas that come meanwhile into the target, and after reaching it waits
 * [ProgressTimeoutMillis] from the last delta for another before it ends. A scroll the content
 * can't take ends it too. maxFlingSpeed is for the fling that FlingHandler starts afterwards.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ScrollAnimation(
    private val target: Ref.FloatRef,
    private val animationState: Ref.ObjectRef<Any?>,
    private val requested: Ref.ObjectRef<ScrollDelta>,
    private val speedFactor: Float,
    private val handler: FlingHandler,
    private val maxFlingSpeed: Float,
    private val logic: ScrollLogic,
    completion: Continuation<*>?,
) {
    suspend fun run(scope: LogicScope) {
        var lastValue = 0f
        var again = true
        while (again) {
            again = false
            val state = animationState.element as AnimationState<Float, AnimationVector1D>
            val durationMillis = (abs(target.element - state.value) / speedFactor).roundToInt()
            state.animateTo(target.element, tween(durationMillis, easing = LinearEasing), sequentialAnimation = true) {
                val delta = value - lastValue
                if (!ScrollDeltas.isNegligible(delta)) {
                    val consumed = FlingHandler.scrollBy(handler, scope, delta)
                    if (!ScrollDeltas.isNegligible(delta - consumed)) {
                        cancelAnimation()
                        return@animateTo
                    }
                    lastValue += delta
                }
                val next = FlingHandler.mergeAll(handler.channelOrFile as Channel<ScrollDelta>)
                if (next != null) {
                    handler.addVelocity(next)
                    requested.element = requested.element + next
                    target.element += logic.toFloat(logic.reverseOffsetIfNeeded(next.value))
                    again = !ScrollDeltas.isNegligible(target.element - lastValue)
                    cancelAnimation()
                }
            }
            if (!again) {
                val waited = SystemClock.uptimeMillis() - requested.element.timeMillis
                again = FlingHandler.awaitNextDelta(handler, requested, target, logic, animationState, ProgressTimeoutMillis - waited)
                // A new delta starts a new animation from 0.
                if (again) lastValue = 0f
            }
        }
    }

    companion object {
        /** How long after its last delta a wheel scroll waits for the next. */
        const val ProgressTimeoutMillis = 100L
    }
}
