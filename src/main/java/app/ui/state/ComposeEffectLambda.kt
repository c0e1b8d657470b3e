/*
 * Four unrelated callbacks share this single-argument lambda, and the four untyped fields are cast
 * differently depending on `id`. Branch 0 opens a text input session for a focused field state and
 * returns an EffectResult. Branch 1 is a per-frame callback that advances every entry of an
 * AnimationGroup from a frame time. Branch 2 and the fallback branch turn animated values into
 * scroll deltas and cancel the run when scrolling stops keeping up. Each instance must be built
 * with the field types its id expects, or the casts throw ClassCastException.
 */
package app.ui.state

import animation.AnimationEntry
import animation.AnimationGroup
import animation.AnimationRun
import animation.Animations
import conditions.StopCondition
import scroll.ScrollLogic as ScrollDispatcher
import scroll.ScrollDeltas as FloatChecks
import androidx.compose.foundation.gestures.ScrollScope as ScrollTarget
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import platform.PlatformCallback
import androidx.compose.foundation.gestures.ScrollScope as ScrollHandler
import text.input.TextFieldValue as FieldValue
import text.input.ImeOptions as InputOptions
import text.input.SessionRegistry as InputService
import text.input.InputSessionUpdater as InputSession

/**
 * Any id other than 0, 1 or 2 selects the fallback branch, so ids 3 and above all behave the same
 * way.
 */
class ComposeEffectLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val id: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                // Starts a text input session while the field is focused
                val state = first as FieldState
                if (state.isFocused()) {
                    val service = second as InputService
                    val value = third as FieldValue
                    val processor = state.processor
                    val options = fourth as InputOptions
                    val onValueChange = state.onValueChange
                    val onImeAction = state.onImeAction
                    // sessionRef goes into the callback before the session exists, and its `a` is
                    // filled in only after the session is built, so the callback holds the same
                    // reference that later points at the session.
                    val sessionRef = kotlin.jvm.internal.h0_2(0)
                    val callback = PlatformCallback(processor, onValueChange, sessionRef, 10)
                    val platformInput = service.platformInput
                    platformInput.beginInput(value, options, callback, onImeAction)
                    val session = InputSession(service, platformInput)
                    // The one session object ends up in three places: the service's
                    // currentSession, sessionRef.a and state.inputSession.
                    service.currentSession.set(session)
                    sessionRef.a = session
                    state.inputSession = session
                }
                // An EffectResult is returned whether or not a session was started.
                EffectResult()
            }
            1 -> {
                val frameTimeNanos = (p1 as Number).toLong()
                val scope = fourth as CoroutineScope
                val durationScale = third as kotlin.jvm.internal.e0_2
                val group = second as AnimationGroup
                // When the holder in `first` has a non-null inner value, that number replaces the
                // frame time in the elapsed-time math. The restart below still stamps
                // startTimeNanos with the raw frameTimeNanos.
                val playTime = (first as androidx.compose.runtime.g1_2).value as androidx.compose.runtime.w2_2<*>?
                val time = if (playTime != null) (playTime.value as Number).toLong() else frameTimeNanos
                val startTime = group.startTimeNanos
                val animations = group.animations
                var index = 0
                // Restart all animations on the first frame or when the duration scale changed
                if (startTime == Long.MIN_VALUE || durationScale.a != Animations.durationScale(scope.coroutineContext)) {
                    group.startTimeNanos = frameTimeNanos
                    val content = animations.content
                    val size = animations.size
                    for (i in 0 until size) {
                        (content[i] as AnimationEntry).needsReset = true
                    }
                    // The current scale is stored after the check, so a later frame restarts only
                    // if the scale changes again.
                    durationScale.a = Animations.durationScale(scope.coroutineContext)
                }
                val scale = durationScale.a
                if (scale == 0.0f) {
                    // Animations are disabled: jump straight to the target values
                    val content = animations.content
                    val size = animations.size
                    while (index < size) {
                        val entry = content[index] as AnimationEntry
                        val target = entry.animation.targetValue
                        entry.valueState.value = target
                        entry.needsReset = true
                        index++
                    }
                } else {
                    // Elapsed time is divided by the scale: time 3,000,000, startTimeNanos
                    // 1,000,000 and scale 2.0 give elapsed 1,000,000 nanoseconds, and toLong drops
                    // any fraction.
                    val elapsed = ((time - group.startTimeNanos) / scale).toLong()
                    val content = animations.content
                    val size = animations.size
                    var allFinished = true
                    for (i in 0 until size) {
                        val entry = content[i] as AnimationEntry
                        if (!entry.finished) {
                            // dirtyState is cleared on each unfinished entry before that entry is
                            // sampled.
                            entry.holder.dirtyState.value = false
                            // A reset entry takes the current elapsed time as its offset, so its
                            // own play time starts at 0. Reset at elapsed 1,000,000, it plays at
                            // 600,000 on a later frame with elapsed 1,600,000.
                            if (entry.needsReset) {
                                entry.needsReset = false
                                entry.offsetNanos = elapsed
                            }
                            val playTimeNanos = elapsed - entry.offsetNanos
                            val value = entry.animation.getValueFromNanos(playTimeNanos)
                            entry.valueState.value = value
                            // Once finished is true, this branch no longer samples the entry.
                            entry.finished = entry.animation.isFinishedFromNanos(playTimeNanos)
                        }
                        if (!entry.finished) {
                            allFinished = false
                        }
                    }
                    // runningState is true while at least one entry is unfinished; an empty group
                    // yields false.
                    group.runningState.value = !allFinished
                }
                Unit
            }
            2 -> {
                val run = p1 as AnimationRun
                val current = (run.value as Number).toFloat()
                val previous = first as kotlin.jvm.internal.e0_2
                // delta is measured against the value stored on the previous call: current 30 with
                // stored 20 scrolls by 10.
                val delta = current - previous.a
                val consumed = (second as ScrollHandler).scrollBy(delta)
                // The stored value and the velocity in `third` are updated before the cancel
                // check, so a cancelled run still leaves its last value and velocity behind.
                previous.a = (run.value as Number).toFloat()
                (third as kotlin.jvm.internal.e0_2).a = (run.velocity as Number).toFloat()
                // Stop when the scroll could not consume the animated delta
                if (Math.abs(delta - consumed) > 0.5f) {
                    run.cancelAnimation()
                }
                Unit
            }
            else -> {
                val run = p1 as AnimationRun
                val current = (run.value as Number).toFloat()
                val previous = first as kotlin.jvm.internal.e0_2
                val delta = current - previous.a
                // A negligible delta skips dispatch entirely but still reaches the stop condition
                // below.
                if (!FloatChecks.isNegligible(delta)) {
                    // A non-negligible remainder after dispatch cancels the run and returns early,
                    // so previous.a stays unchanged and the stop condition is not checked.
                    if (!FloatChecks.isNegligible(delta - ScrollDispatcher.dispatch(second as ScrollDispatcher, third as ScrollTarget, delta))) {
                        run.cancelAnimation()
                        return Unit
                    }
                    // previous.a advances by the whole delta, not the dispatched amount, so it
                    // ends equal to the current animated value.
                    previous.a += delta
                }
                // The stop condition receives the accumulated value and the run is cancelled once
                // it returns true. Its result must be a Boolean, or the cast throws.
                if ((fourth as StopCondition).invoke(previous.a) as Boolean) {
                    run.cancelAnimation()
                }
                Unit
            }
        }
    }
}
