/*
 * Collects scroll deltas in a channel, merges any burst into one request, animates it, then
 * reports a fling velocity when the animation ends. handleDelta drives this: it records velocity,
 * drains the queue with mergeAll, runs a ScrollAnimation through scroll, and launches
 * onScrollStopped on the host. While animating, awaitNextDelta lets the animation pick up a newer
 * delta and reset its target through the shared Ref objects. A second constructor fills the same
 * Any-typed fields with an executor, a diagnostics callback and a file for reading assets, so each
 * instance only supports the members that cast those fields to its own types.
 */
package app.fling

import android.content.res.AssetManager
import android.os.Build
import animation.AnimationStates
import callbacks.StopCallback
import config.ScrollConfig
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeoutOrNull
import scroll.LogicScope
import scroll.ScrollAnimation
import scroll.ScrollDelta
import scroll.ScrollDeltas
import scroll.ScrollHost
import scroll.ScrollLogic
import scroll.ScrollOrientation
import tracking.TrackerPair
import units.Metrics
import vectors.Velocities
import velocity.AxisVelocityTracker
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign

class FlingHandler {


    var isScrolling: Boolean = false
    val logicOrExecutor: Any
    val configOrCallback: Any
    var assetName: String? = null
    val channelOrFile: Any
    val stopCallbackOrVersion: Serializable?
    var density: Any? = null
    var velocityTracker: Any? = null

    /** The queue of wheel scroll deltas (the scroll constructor's channelOrFile). */
    @Suppress("UNCHECKED_CAST")
    val channel: Channel<ScrollDelta>
        get() = channelOrFile as Channel<ScrollDelta>



    /**
     * Scroll mode: the channel's capacity of Int.MAX_VALUE makes it unlimited so senders never
     * suspend, and each axis gets its own empty tracker.
     */
    constructor(logic: ScrollLogic, config: ScrollConfig, onStop: StopCallback, density: Metrics) {
        this.logicOrExecutor = logic
        this.configOrCallback = config
        this.stopCallbackOrVersion = onStop
        this.density = density
        this.channelOrFile = Channel<ScrollDelta>(Int.MAX_VALUE)
        val tracker = TrackerPair()
        tracker.x = AxisVelocityTracker()
        tracker.y = AxisVelocityTracker()
        this.velocityTracker = tracker
    }


    /**
     * Asset mode: density and velocityTracker stay null and channelOrFile holds a File, so the
     * scroll members would fail their casts on such an instance.
     */
    public constructor(assets: AssetManager, executor: Executor, callback: DiagnosticsCallback, assetName: String, file: File) {
        this.logicOrExecutor = executor
        this.configOrCallback = callback
        this.assetName = assetName
        this.channelOrFile = file
        val sdk = Build.VERSION.SDK_INT
        // Profile format version expected by the running platform
        this.stopCallbackOrVersion = when {
            sdk >= 31 -> ProfileVersions.forSdk31
            sdk == 26 -> ProfileVersions.forSdk26
            sdk == 27 -> ProfileVersions.forSdk27
            sdk in 28..30 -> ProfileVersions.forSdk28
            else -> null
        }
    }
    @Throws(IOException::class)
    fun openAssetStream(manager: AssetManager, name: String): FileInputStream? {
        // A missing asset yields null instead of an exception, and only a message containing
        // "compressed" also notifies the callback; other IOExceptions reach the caller.
        return try {
            manager.openFd(name)
                .createInputStream()
        } catch (e: FileNotFoundException) {
            // Check if it's a compressed asset error
            val message = e.message
            if (message != null && message.contains("compressed")) {
                (configOrCallback as DiagnosticsCallback).onCompressedAsset()
            }
            null
        }
    }
    /**
     * Posts a message to the executor
     */
    fun postMessage(messageId: Int, data: Serializable?) {
        (logicOrExecutor as Executor).execute(com.applovin.mediation.nativeAds.adPlacer.a_2(this, messageId, 6, data))
    }

    /**
     * Each axis tracker gets the delta's time with one half of the packed value; for example
     * 0x3F800000_40000000 records x 1.0 and y 2.0.
     */
    fun addVelocity(delta: ScrollDelta) {
        val tracker = velocityTracker as TrackerPair
        val time = delta.timeMillis
        val value = delta.value
        // The packed offset holds x in the high and y in the low 32 bits
        (tracker.x as AxisVelocityTracker).addDataPoint(time, Float.fromBits((value shr 32).toInt()))
        (tracker.y as AxisVelocityTracker).addDataPoint(time, Float.fromBits((value and 0xffffffffL).toInt()))
    }

    suspend fun scroll(logic: ScrollLogic, animation: ScrollAnimation) {
        // isScrolling is true only while logic.scroll runs; supervisorScope waits for any children
        // it launches before the flag is cleared.
        isScrolling = true
        supervisorScope {
            logic.scroll(animation)
        }
        isScrolling = false
    }

    companion object {

        @JvmStatic
        fun scrollBy(handler: FlingHandler, scope: LogicScope, delta: Float): Float {
            val logic = handler.logicOrExecutor as ScrollLogic
            // The delta is reversed if the logic requires it, dispatched through the scope's
            // logic, and the returned offset is reversed back and converted to a float.
            val offset = logic.toOffset(logic.reverseIfNeeded(delta))
            val scopeLogic = scope.logic
            return logic.toFloat(logic.reverseOffsetIfNeeded(ScrollLogic.dispatchScroll(scopeLogic, scopeLogic.scrollScope, offset, 1)))
        }

        /**
         * Waits up to [timeoutMillis] for the next queued delta.
         * @return true if a delta arrived and it still has a noticeable scroll, false otherwise
         */
        @JvmStatic
        suspend fun awaitNextDelta(
            handler: FlingHandler,
            requested: Ref.ObjectRef<ScrollDelta>,
            target: Ref.FloatRef,
            logic: ScrollLogic,
            animationState: Ref.ObjectRef<Any?>,
            timeoutMillis: Long
        ): Boolean {
            // A negative timeout returns false without touching the refs; zero reaches
            // withTimeoutOrNull, which gives null at once, so also false.
            if (timeoutMillis < 0L) return false

            val next = withTimeoutOrNull(timeoutMillis) {
                (handler.channelOrFile as Channel<ScrollDelta>).receive()
            }

            return if (next != null) {
                val immediate = requested.element.immediate
                val value = next.value
                val time = next.timeMillis
                // The newer delta replaces the requested one rather than adding to it and keeps
                // the old immediate flag; target and animation state are reset around the new
                // amount.
                requested.element = ScrollDelta(value, time, immediate)
                target.element = logic.toFloat(logic.reverseOffsetIfNeeded(value))
                animationState.element = AnimationStates.create(0f, 30)
                handler.addVelocity(next)
                // True only when the new target is large enough to keep animating.
                !ScrollDeltas.isNegligible(target.element)
            } else {
                false
            }
        }

        @JvmStatic
        suspend fun handleDelta(
            handler: FlingHandler,
            logic: ScrollLogic,
            delta: ScrollDelta,
            speedFactor: Float,
            maxFlingSpeed: Float,
        ) {
            // Refs let ScrollAnimation and awaitNextDelta change the request, target and state in
            // place while the animation runs.
            val requested = Ref.ObjectRef<ScrollDelta>()
            requested.element = delta
            handler.addVelocity(delta)
            // With 20 received and 10 and 5 still queued, requested becomes 20 plus the merged 15,
            // and the tracker records that merged sum as one point.
            val pending = mergeAll(handler.channelOrFile as Channel<ScrollDelta>)
            if (pending != null) {
                handler.addVelocity(pending)
                requested.element = requested.element.plus(pending)
            }
            val target = Ref.FloatRef()
            target.element = logic.toFloat(logic.reverseOffsetIfNeeded(requested.element.value))
            // A negligible total ends here, so no velocity is computed and onScrollStopped is not
            // called.
            if (ScrollDeltas.isNegligible(target.element)) {
                return
            }
            val animationState = Ref.ObjectRef<Any?>()
            animationState.element = AnimationStates.create(0f, 30)
            val animation = ScrollAnimation(target, animationState, requested, speedFactor, handler, maxFlingSpeed, logic, null)
            handler.scroll(logic, animation)

            val tracker = handler.velocityTracker as TrackerPair
            var velocity = Velocities.of(
                (tracker.x as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE),
                (tracker.y as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE)
            )
            // Velocities.of returns a Long, and 0 stands for no measured velocity on either axis.
            if (velocity == 0L) {
                // No measured velocity: derive one from the requested scroll
                val speed = min(abs(target.element) / 100, maxFlingSpeed)
                val fling = logic.reverseIfNeeded(sign(target.element)) * speed * 1000
                velocity = if (fling == 0f) {
                    0L
                } else if (logic.orientation == ScrollOrientation.Horizontal) {
                    Velocities.of(fling, 0f)
                } else {
                    Velocities.of(0f, fling)
                }
            }
            val host = (handler.stopCallbackOrVersion as StopCallback).a as ScrollHost
            // The stop is launched as a new coroutine on the host node's scope, so handleDelta
            // returns without waiting for it.
            host.node.coroutineScope().launch {
                host.onScrollStopped(velocity)
            }
        }

        @JvmStatic
        fun mergeAll(channel: Channel<ScrollDelta>): ScrollDelta? {
            // Polls without suspending until the channel is empty, adding each delta to the
            // running sum with plus; nothing queued gives null, and a single delta comes back
            // unchanged.
            val poll = { channel.tryReceive().getOrNull() }
            var merged: ScrollDelta? = null
            val pending = iterator {
                var next = poll()
                while (next != null) {
                    yield(next)
                    next = poll()
                }
            }
            while (pending.hasNext()) {
                var delta = pending.next()
                if (merged != null) {
                    delta = merged.plus(delta)
                }
                merged = delta
            }

            return merged
        }
    }


}
