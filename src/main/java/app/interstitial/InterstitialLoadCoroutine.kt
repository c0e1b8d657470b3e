/*
 * Runs one of many unrelated suspend tasks behind a single entry point, run, choosing the task by
 * the integer kind fixed at construction: 0 through 28, or a default branch for any other value.
 * Each branch casts the stored receiver and argument, and sometimes the value passed to run, to
 * the types it needs. A kind paired with the wrong objects fails with ClassCastException at the
 * first cast. Instances keep only immutable fields, so shared state lives in the cast objects,
 * such as the atomic counter read in branch 14 or the flag in branch 18.
 */
package app.interstitial

import activity.HostActivity
import adconfig.NativeAdConfig
import adresult.InterstitialAd
import adresult.LoadedAd
import ads.AdLoadOptions
import ads.AdUnitLoader
import android.app.Activity
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.compose.runtime.c0_2
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.d1_2
import androidx.compose.runtime.g1_2
import androidx.compose.runtime.r1_2
import androidx.compose.runtime.t2_2
import androidx.compose.runtime.y1_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.w_2

import animation.Animator
import animation.Spec
import callbacks.ResumeAction

import com.ads.control.ads.AdUnit
import com.ads.control.ads.interstitial.nativead.InterstitialNativeAdActivity
import com.elrino.firstopen.core.ads.NativeAdLoader
import com.elrino.rates.feedback.FeedbackActivity
import com.google.firebase.messaging.r_2
import com.landelor.speaklanguage.ailanguagechat.R

import config.AdConfig
import editor.CursorBlinker
import editor.EditorController
import editor.EditorNode
import editor.FrameHandler
import editor.UpdateCollector
import events.Event
import events.EventBus
import flows.FlowHelpers
import gestures.GestureDetector
import handlers.CancelHandler
import host.LifecycleHost
import input.InputSession
import interstitial.InterstitialLoader

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

import lambdas.OwnerBlock
import lambdas.StateBlock
import media.MediaHolder
import migrations.MigrationRunner
import mixads.MixedInterstitial
import picker.PickerState
import platform.CompositionViews
import platform.EventSource
import platform.FramePolicy
import platform.InputNode
import platform.InputSessionScope
import platform.InputSessions
import platform.WindowHolder
import pointer.PointerScope
import popup.FrameTick
import popup.PositionedLayout
import scrolling.ScrollTarget
import selection.ClickListener
import selection.SelectionManager
import sheet.SheetController
import state.StateHolder
import store.InitScope
import store.Message
import store.StoreCore
import store.WriteScope
import sync.Counter
import textfield.ScopedCollector
import textfield.TapListener
import tracking.ChangeTracker

/**
 * Runs one of several suspend tasks chosen by [kind]. [receiver] and [argument] are the captured
 * values; the value passed to [run] is the argument the task is invoked with.
 */
class InterstitialLoadCoroutine(
    private val kind: Int,
    private val receiver: Any?,
    private val argument: Any?,
) {
    /**
     * Returns Unit for most branches; branches 9, 12, 24 and 25 return the loaded or computed
     * result, and branch 8 can return null. Branches 5, 7, 20 and 21 have no return of their own:
     * 5 and 20 only end by cancellation, and 7 collects a StateFlow, which does not complete
     * normally.
     */
    suspend fun run(value: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = receiver as InterstitialNativeAdActivity
                val closeTv = argument as TextView
                // The loop exits only once remainingSeconds() reports zero or less, and nothing
                // here decrements it, so the activity must count down elsewhere. Each pass shows
                // the current value and then waits one second, so a value of 3 that drops by one
                // each second is shown as 3, 2 and 1 before the label is hidden.
                while (activity.remainingSeconds() > 0) {
                    closeTv.text = activity.getString(
                        R.string.countdown_close,
                        activity.remainingSeconds()
                    )
                    delay(1_000)
                }
                // Clears the text as well as hiding it, so the last countdown number is gone if
                // the view is made visible again.
                closeTv.text = ""
                closeTv.visibility = View.GONE
                return Unit
            }
            1 -> {
                val flow: Flow<*> = receiver as StateFlow
                flow.collect(
                    t2_2(argument as r1_2, 1)
                )
                return Unit
            }
            2 -> {
                val flow = receiver as Flow<*>
                flow.collect(
                    androidx.lifecycle.j_2(argument as ProducerScope, 0)
                )
                return Unit
            }
            3 -> {
                val lifecycle = (receiver as w_2).a
                val block = argument as ResumeAction
                // Main.immediate runs the block without re-dispatching when the caller is already
                // on the main thread; the StateBlock is tied to the RESUMED state of the unwrapped
                // lifecycle.
                withContext(
                    Dispatchers.Main.immediate,
                    StateBlock(lifecycle, Lifecycle.State.RESUMED, block, null, 2)
                )
                return Unit
            }
            4 -> {
                val scope = value as CoroutineScope
                val block = argument as suspend (CoroutineScope) -> Any?
                block.invoke(scope)
                return Unit
            }
            5 -> {
                val sessionScope = value as InputSessionScope
                val node = argument as InputNode
                // The continuation is never resumed here, so this suspends until cancelled. Before
                // that it starts platform input and records a new session as current, and the
                // registered handler runs when cancellation arrives.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val service = node.service
                    val platformInput = service.platformInput
                    platformInput.start()
                    service.currentSession.set(InputSession(service, platformInput))
                    continuation.invokeOnCancellation(CancelHandler(6, sessionScope, node))
                }
            }
            6 -> {
                val recomposer = receiver as Recomposer
                val view = argument as View
                try {
                    recomposer.t.first(y1_2(2, null, 0))
                } finally {
                    // Clears the tag only if it still points at this recomposer, so a composition
                    // context installed on the view later is left untouched. This runs even when
                    // first() is cancelled.
                    if (CompositionViews.findCompositionContext(view) === recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                return Unit
            }
            7 -> {
                val flow = receiver as StateFlow
                val windowHolder = argument as WindowHolder
                flow.collect(
                    androidx.lifecycle.j_2(windowHolder, 1)
                )
            }
            8 -> {
                val scope = value as CoroutineScope
                val layout = argument as PositionedLayout
                while (scope.isActive) {
                    // If the context carries a FramePolicy element, the branch stops at once and
                    // returns null instead of polling.
                    if (coroutineContext[FramePolicy.key] != null) {
                        retrofit2.b_2.e()
                        return null
                    }
                    c0_2.o(coroutineContext).a(FrameTick.instance)
                    // lastLocation is the same array that getLocationOnScreen fills, so the old
                    // coordinates are copied out first. For example, stored [10, 20] and a new
                    // reading of [10, 25] make isOffsetChanged true.
                    val location = layout.lastLocation
                    val baseX = location[0]
                    val baseY = location[1]
                    layout.anchorView.getLocationOnScreen(location)
                    val isOffsetChanged = !(baseX == location[0] && baseY == location[1])
                    if (isOffsetChanged) {
                        layout.onLocationChanged()
                    }
                }
                return Unit
            }
            9 -> {
                val context = argument as HostActivity
                val options = receiver as AdLoadOptions
                // When the condition holds, loading uses two unit IDs through loadWithFallback;
                // otherwise only the second ID is loaded directly.
                return if (options.condition.invoke() as Boolean) {
                    AdUnitLoader.loadWithFallback(
                        context,
                        "ca-app-pub-0000000000000000/0000000001",
                        "ca-app-pub-0000000000000000/0000000002"
                    ) as LoadedAd
                } else {
                    AdUnitLoader.load(
                        context,
                        "ca-app-pub-0000000000000000/0000000002"
                    ) as LoadedAd
                }
            }
            10 -> {
                val target = receiver as ScrollTarget
                val events = argument as EventSource
                FlowHelpers.forward(target, events)
                return Unit
            }
            11 -> {
                val initScope = value as InitScope
                val migrations = argument as List<*>
                MigrationRunner.runAll(migrations, initScope)
                return Unit
            }
            12 -> {
                val block = receiver as suspend (Any?) -> Any?
                val payload = (argument as Message).payload
                // Unlike most branches, this returns the block's own result for the message
                // payload.
                return block.invoke(payload)
            }
            13 -> {
                val writeScope = value as WriteScope
                val core = argument as StoreCore
                StoreCore.process(core, writeScope)
                return Unit
            }
            14 -> {
                val worker = argument as r_2
                // Throws IllegalStateException if the shared counter is already zero or less on
                // entry, because the loop below would never see it reach exactly zero.
                check(((worker.d as Counter).remaining as AtomicInteger).get() > 0)
                // Each pass takes one element from the channel and runs the stored coroutine on
                // it. Every worker decrements the same counter, and only the worker that brings it
                // to zero returns. With a count of 3, three elements are handled in total across
                // all workers, and the others keep waiting on receive.
                while (true) {
                    (worker.a as CoroutineScope).ensureActive()
                    val block = worker.b as InterstitialLoadCoroutine
                    val channel = worker.c as kotlinx.coroutines.channels.i_2
                    val element = channel.receive()
                    block.run(element)
                    val remainingMembers = (worker.d as Counter).remaining as AtomicInteger
                    if (remainingMembers.decrementAndGet() == 0) {
                        return Unit
                    }
                }
            }
            15 -> {
                val pointerScope = receiver as PointerScope
                GestureDetector.detect(
                    pointerScope,
                    TapListener(argument as SelectionManager, 1)
                )
                return Unit
            }
            16 -> {
                val controller = receiver as SheetController
                val animator = controller.offsetAnimator
                // Animating by the negative of the current offset brings it back to zero; an
                // offset of 120 animates by -120.
                animator.animateBy(0f - animator.offset)
                (controller.visibility.state as g1_2).setValue(false)
                val runnable = argument as Runnable
                // The callback runs only after the animate call returns and the visibility flag is
                // set to false.
                runnable.run()
                return Unit
            }
            17 -> {
                val player = (receiver as MediaHolder).controller
                val uri = argument as Uri
                player.open(uri)
                return Unit
            }
            18 -> {
                val act: Activity = argument as FeedbackActivity
                // compareAndSet lets only the first call through, so repeated triggers cannot set
                // the result or finish the activity twice.
                if ((receiver as AtomicBoolean).compareAndSet(false, true)) {
                    // yield gives other queued work on this dispatcher a chance to run before the
                    // activity finishes.
                    yield()
                    act.setResult(Activity.RESULT_OK)
                    act.finish()
                }
                return Unit
            }
            19 -> {
                val controller = receiver as EditorController
                val collector = argument as UpdateCollector
                c0_2.o(coroutineContext).a(d1_2(0, FrameHandler.instance))
                val updates = controller.updates() ?: return Unit
                updates.collect(
                    androidx.lifecycle.j_2(collector, 4)
                )
            }
            20 -> {
                val blinker = argument as CursorBlinker
                val previousJob = receiver as Job?
                previousJob?.cancelAndJoin()
                try {
                    blinker.alpha.setFloatValue(1.0f)
                    // With blinking on, alpha alternates every 500 ms, giving a one-second cycle;
                    // with it off, alpha stays at 1 until cancellation.
                    if (blinker.blinkEnabled) {
                        while (true) {
                            delay(500L)
                            blinker.alpha.setFloatValue(0.0f)
                            delay(500L)
                            blinker.alpha.setFloatValue(1.0f)
                        }
                    }
                    awaitCancellation()
                } finally {
                    // Cancellation always leaves the cursor hidden at alpha 0, whichever state the
                    // loop was in.
                    blinker.alpha.setFloatValue(0.0f)
                }
            }
            21 -> {
                val node = receiver as EditorNode
                val block = argument as StateBlock
                InputSessions.launch(node, block)
            }
            22 -> {
                val bus = receiver as EventBus
                val event = argument as Event
                // Channel send suspends while the channel cannot accept the event, so this branch
                // can wait for the consumer.
                bus.channel.send(event)
                return Unit
            }
            23 -> {
                val owner: LifecycleOwner = receiver as LifecycleHost
                // A fresh flag is created for each call and shared only with this OwnerBlock, so
                // separate calls never see each other's handled state.
                val handled = AtomicBoolean(false)
                val lifecycle = owner.lifecycle
                androidx.lifecycle.y0_2.k(
                    lifecycle,
                    Lifecycle.State.RESUMED,
                    OwnerBlock(owner, handled, argument as Function0<*>, null, 17)
                )
                return Unit
            }
            24 -> {
                val interstitial2 = receiver as AdUnit?
                if (interstitial2 == null) {
                    return Result.failure<Any?>(
                        IllegalStateException("Interstitial 2id not available")
                    )
                }
                val activity = argument as HostActivity
                val timeout = AdConfig.interstitialTimeout()
                val loaded = InterstitialLoader.load(activity, interstitial2, timeout)
                // A failure from loading passes through unchanged; an exception from the cast or
                // the MixedInterstitial constructor is caught by mapCatching and also becomes a
                // failure.
                val result = loaded.mapCatching { MixedInterstitial(it as InterstitialAd) }
                Log.d("loadInterstitialMixNative", "Interstitial completed with result: $result")
                return result
            }
            25 -> {
                val activity = receiver as HostActivity
                val nativeConfig = argument as NativeAdConfig
                val result = NativeAdLoader.loadNative(activity, nativeConfig)
                Log.d("loadInterstitialMixNative", "Native completed with result: $result")
                // The native result is logged and returned as is, without mapping.
                return result
            }
            26 -> {
                val scope = value as CoroutineScope
                val holder = argument as StateHolder
                holder.source.flow.collect(ScopedCollector(3, holder, scope))
                return Unit
            }
            27 -> {
                val animator = (receiver as PickerState).animator as Animator
                val spec = argument as Spec
                animator.animateTo(0f, spec)
                return Unit
            }
            28 -> {
                val onFinished = argument as Function0<*>
                try {
                    ChangeTracker.collectChanges(receiver as ChangeTracker) as Set<*>
                } finally {
                    // The finally block runs the callback even if collecting changes throws or is
                    // cancelled; the collected set itself is not used.
                    onFinished.invoke()
                }
                return Unit
            }
            else -> {
                // Any kind outside 0 through 28, including negative values, reaches this branch,
                // which uses run's value as the pointer scope.
                val pointerScope = value as PointerScope
                GestureDetector.detect(
                    pointerScope,
                    ClickListener(2, argument as Function0<*>)
                )
                return Unit
            }
        }
    }
}
