/*
 * Bundles many one-argument callbacks into one class. The constructor fixes a case number and two
 * captured values, and invoke picks the branch for that number, then casts the argument and both
 * captures to the types that branch expects. The branches cover list lookups, touch forwarding,
 * registration effects that return a u0_2 built from the same pair, painting a path over content,
 * event emission, drag and scroll updates, and publishing inset ruler values. Instances share no
 * state; each branch touches only its own captures and the argument.
 */
package app.chathistory

import adapters.WrapperAdapter
import android.graphics.Rect
import android.view.MotionEvent
import androidx.compose.foundation.lazy.layout.u0_2
import androidx.compose.runtime.g1_2
import androidx.compose.runtime.o0_2
import androidx.compose.runtime.w2_2
import androidx.compose.ui.layout.b_2
import animation.DraggableEffect
import com.google.firebase.messaging.r_2
import drawing.DrawFunctions
import effects.DisposeAction
import app.events.EventEmitter
import events.PendingEvent
import geometry.SplashTimeoutParams
import gestures.Axis
import gestures.DragEvent
import gestures.DragHandler
import gestures.DragNode
import gestures.DragSettings
import gestures.GestureDefaults
import gestures.ScrollAccumulator
import gestures.TrackedGesture
import graphics.DrawPath
import graphics.FillBrush
import graphics.PathOutline
import insets.InsetsHolder
import insets.InsetsNode
import insets.InsetsRulerPair
import insets.InsetsValues
import insets.SideRulers
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import nodes.Entry
import nodes.EntryHolder
import nodes.NodeListener
import nodes.ScopeNode
import okio.internal.a_2
import pointer.DispatchState
import pointer.TouchInteropFilter
import rounding.Rounding
import scopes.ContentScope
import scopes.RulerValueScope
import tasks.NodeTask
import tracking.ItemTracker
import transition.TransitionState
import transition.TransitionTarget
import units.PackedInts

// Shared implementation of several one-argument lambdas, selected by caseId.
class MultiCaseLambda(val caseId: Int, val first: Any, val second: Any) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        return when (caseId) {
            0 -> {
                // The argument may be any Number and is truncated to Int. An index outside the
                // list throws before first is called.
                val index = (it as Number).toInt()
                (first as a_2).invoke((second as List<*>)[index])
            }

            1 -> {
                val index = (it as Number).toInt()
                (first as a_2).invoke((second as List<*>)[index])
            }

            2 -> {
                val event = it as MotionEvent
                val runnable = second as TouchInteropFilter
                // Only ACTION_DOWN records an outcome: if the handler returns true, b becomes
                // Dispatching, so a consumed down gives Dispatching. Every other action is
                // forwarded and its result dropped.
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    val handle = first as r_2
                    handle.b = if (runnable.onTouchEvent.invoke(event) as Boolean) {
                        DispatchState.Dispatching
                    } else {
                        DispatchState.NotDispatching
                    }
                } else {
                    runnable.onTouchEvent.invoke(event)
                }
                Unit
            }

            3 -> {
                it as o0_2
                val handle = first as EntryHolder
                val delegatingWatcher = second as Entry
                // Registration and the active flag are set before the handle is built, so the
                // returned u0_2 wraps an entry that is already live.
                handle.entries.register(delegatingWatcher)
                handle.active.value = true
                u0_2(6, handle, delegatingWatcher)
            }

            4 -> {
                it as o0_2
                val scope = first as CoroutineScope
                val node = second as ScopeNode
                // UNDISPATCHED runs NodeTask in the caller's thread up to its first suspension,
                // before DisposeAction is returned.
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = NodeTask(node, null) as suspend CoroutineScope.() -> Unit
                )
                DisposeAction(1)
            }

            5 -> {
                it as o0_2
                val scopeRegistrar = first as ScopeNode
                val delegate = second as ScopeNode
                // The delegate is added to children before the returned u0_2 is built from the
                // same two nodes.
                scopeRegistrar.children.add(delegate)
                u0_2(7, scopeRegistrar, delegate)
            }

            6 -> {
                it as o0_2
                val sharedFlow = first as ScopeNode
                val listener = second as NodeListener
                // Unlike cases 3 and 5, nothing is registered here; only the u0_2 is built.
                u0_2(8, sharedFlow, listener)
            }

            7 -> {
                val contentScope = it as ContentScope
                // Content is drawn first so the filled path lands on top of it.
                contentScope.drawContent()
                DrawFunctions.fillPath(contentScope, (first as PathOutline).path, second as FillBrush, 0f, null, 60)
                Unit
            }

            8 -> {
                val contentScope = it as ContentScope
                contentScope.drawContent()
                DrawFunctions.fillPath(contentScope, first as DrawPath, second as FillBrush, 0f, null, 60)
                Unit
            }

            9 -> {
                it as Throwable?
                val eventBus = first as EventEmitter
                val listener = second as PendingEvent
                // The Throwable argument is not read; the pending event is emitted whether the
                // argument is null or not.
                eventBus.tryEmitEvent(listener)
                Unit
            }

            10 -> {
                val event = it as SplashTimeoutParams
                // The value is captured before the callback runs, so the new target uses the value
                // as it was on entry.
                val endState = event.value
                (first as Function0<Any?>)()
                val transitionState = second as TransitionState
                val target = TransitionTarget(endState)
                transitionState.target.value = target
                Unit
            }

            11 -> {
                val drawScope = it as RulerValueScope
                val nodeCoordinator = first as InsetsNode
                // With no readers, the scope is left untouched and nothing is published.
                if (nodeCoordinator.insetsState.readerCount.intValue > 0) {
                    drawScope.active = true
                    val canvasDrawScope = drawScope.owner
                    val nodeCoordinator2 = canvasDrawScope.coordinates()
                    // The origin is only filled in while it still holds the unset marker.
                    if (PackedInts.areEqual(drawScope.origin, 9223372034707292159L)) {
                        drawScope.origin = Rounding.round(nodeCoordinator2.toRoot(0L))
                        drawScope.originSize = nodeCoordinator2.size()
                    }
                    val floatId1 = canvasDrawScope.layoutNode().observer
                    // Reading the observer before the size is read lets the read be tracked by the
                    // layout node.
                    floatId1.onRead()
                    val distanceFromEdge = nodeCoordinator2.size()
                    val floatId2 = (second as InsetsHolder).valuesByKey
                    // Size is packed with width in the high 32 bits and height in the low 32 bits.
                    // For (1080 shl 32) or 1920, the first value is 1080 and height is 1920,
                    // despite the first name.
                    val layoutDirection = (distanceFromEdge shr 32).toInt()
                    val height = (4294967295L and distanceFromEdge).toInt()
                    for (alignmentLine in b_2.b) {
                        // The !! throws if any pair in b_2.b has no entry in valuesByKey.
                        val alignmentLineValue = floatId2.get(alignmentLine)!! as InsetsValues
                        val alignmentLineKey = alignmentLine as InsetsRulerPair
                        b_2.a(
                            drawScope,
                            alignmentLineKey.ruler,
                            alignmentLineValue.insets,
                            layoutDirection,
                            height
                        )
                        // Source and target rulers are published only while the insets are
                        // visible; the base and max rulers are published for every pair.
                        val showBefore = alignmentLineValue.isVisible.value
                        if (showBefore as Boolean) {
                            b_2.a(
                                drawScope,
                                alignmentLineValue.sourceRuler,
                                alignmentLineValue.sourceInsets,
                                layoutDirection,
                                height
                            )
                            b_2.a(
                                drawScope,
                                alignmentLineValue.targetRuler,
                                alignmentLineValue.targetInsets,
                                layoutDirection,
                                height
                            )
                        }
                        b_2.a(
                            drawScope,
                            alignmentLineKey.maxRuler,
                            alignmentLineValue.maxInsets,
                            layoutDirection,
                            height
                        )
                    }
                    if (nodeCoordinator.insetsState.rects.isNotEmpty()) {
                        val alignmentLineKeys2 = nodeCoordinator.insetsState.rects
                        val content = alignmentLineKeys2.content
                        val size = alignmentLineKeys2.size
                        // Rect index i is paired with side rulers index i, so both collections
                        // must keep the same order and length.
                        for (index in 0 until size) {
                            val alignment: w2_2<*> = content[index] as g1_2
                            val coordinate = nodeCoordinator.insetsState.sideRulers.get(index) as SideRulers
                            val coordinateRect = alignment.value as Rect

                            drawScope.provide(coordinate.left(), coordinateRect.left)
                            drawScope.provide(coordinate.top(), coordinateRect.top)
                            drawScope.provide(coordinate.right(), coordinateRect.right)
                            drawScope.provide(coordinate.bottom(), coordinateRect.bottom)
                        }
                    }
                }
                Unit
            }

            12 -> {
                it as Throwable?
                val adapterListener = first as WrapperAdapter
                val payload = adapterListener.payload as ItemTracker
                payload.remove(second as TrackedGesture)
                Unit
            }

            13 -> {
                val event = it as DragEvent
                val removeDraggableFx = first as DraggableEffect
                val removeDraggableFxProperties = second as DragNode
                // Scaling by 1f leaves both components of delta unchanged.
                val displacement = SplashTimeoutParams.scale(event.delta, 1f)
                val floatId = removeDraggableFxProperties.orientation
                GestureDefaults.defaultConfig

                // Vertical takes the low 32 bits and any other orientation takes the high 32 bits;
                // those bits are read back as a Float. With a delta holding 3f high and -5f low,
                // vertical gives -5f.
                val intComponent = if (floatId == Axis.Vertical) {
                    displacement and 0xffffffffL
                } else {
                    displacement shr 32
                }.toInt()
                val floatComponent = Float.fromBits(intComponent)
                val dragState = removeDraggableFx.state
                val controller = dragState.controller
                // The component is clamped before it is written. Velocity is zeroed so the
                // position is set directly rather than animated.
                val clamped = dragState.clamp(floatComponent)
                val controllerState = controller.state
                controllerState.position.floatValue = clamped
                controllerState.velocity.floatValue = 0f
                Unit
            }

            14 -> {
                val event = it as DragEvent
                val changeDragAxisFx = first as DragHandler
                val changeDragAxisProperties = second as DragSettings
                val endState = event.delta
                val floatId = changeDragAxisProperties.orientation
                // Horizontal zeroes component 1 of the packed delta, and any other orientation
                // zeroes component 2.
                val itemAxis = if (floatId == Axis.Horizontal) {
                    SplashTimeoutParams.withComponent(endState, 1, 0f)
                } else {
                    SplashTimeoutParams.withComponent(endState, 2, 0f)
                }

                changeDragAxisFx.dispatch(1, itemAxis)
                Unit
            }

            else -> {
                val timeNanos = (it as Number).toLong()
                val animationState = first as ScrollAccumulator
                // The pending delta is cleared before the callback runs, so a re-entrant call sees
                // zero and the same delta is never delivered twice.
                val delta = animationState.pendingDelta
                animationState.pendingDelta = 0f
                (second as Function1<Any?, Any?>).invoke(delta)
                Unit
            }
        }
    }
}
