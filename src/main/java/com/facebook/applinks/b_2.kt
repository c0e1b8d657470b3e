package com.facebook.applinks

import android.content.Context
import android.content.Intent
import android.widget.FrameLayout
import androidx.compose.runtime.Composer
import androidx.compose.runtime.call
import androidx.compose.ui.viewinterop.AndroidView
import app.compose.ShimmerLambda
import app.compose.StateHolder
import content.ContentSpec
import androidx.core.content.IntentCompat
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isShiftPressed
import androidx.compose.ui.input.pointer.positionChange
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import clicks.ClickState
import drag.DragObserver
import kotlin.coroutines.cancellation.CancellationException
import mouse.MouseObserver
import pointer.PointerChange
import pointer.PointerEventData
import pointer.PointerScope
import query.QueryFlow

/**
 * Helpers the decompiled code calls under this name, each handing on to the real library: I and J
 * host a native ad view in Compose, Q is
 * Room's observed query, W reads a Parcelable extra; K, Z, M and O are the steps of text selection by
 * pointer, on Compose's pointer input.
 */
abstract class b_2 {
    companion object {
        /**
         * The native ad of [ads] in a view host laid out by [spec]: the container with the
         * config's layout (ShimmerLambda 0), then bound to the controller (ShimmerLambda 1).
         */
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        @JvmStatic
        fun I(ads: StateHolder, spec: ContentSpec, composer: Composer, changed: Int) = composer.call {
            AndroidView(
                factory = ShimmerLambda(ads, 0) as (Context) -> FrameLayout,
                modifier = spec.modifier,
                update = ShimmerLambda(ads, 1) as (FrameLayout) -> Unit
            )
        }

        /** [I], with the shimmer shown while the ad loads only when [showProgress]. */
        @JvmStatic
        fun J(ads: StateHolder, spec: ContentSpec, showProgress: Boolean, composer: Composer, changed: Int) {
            ads.state.useShimmer = showProgress
            I(ads, spec, composer, changed)
        }

        /** Runs block on a connection now and again whenever one of tableNames changes. */
        @JvmStatic
        fun <R> Q(database: RoomDatabase, tableNames: Array<String>, block: (SQLiteConnection) -> R): QueryFlow<R> =
            QueryFlow(createFlow(database, false, tableNames, block))

        /** The Parcelable extra name of intent, or null when it is missing or of another class. */
        @JvmStatic
        fun <T> W(intent: Intent, name: String, clazz: Class<T>): T? = IntentCompat.getParcelableExtra(intent, name, clazz)
   
        /** The next event, in the Main pass, in which every change went down. */
        @JvmStatic
        suspend fun K(scope: PointerScope): PointerEventData = scope.awaitPointerEventScope {
            var event = awaitPointerEvent(PointerEventPass.Main)
            while (!event.changes.all { it.changedToDownIgnoreConsumed() }) {
                event = awaitPointerEvent(PointerEventPass.Main)
            }
            PointerEventData(event)
        }

        /** Whether every change of event comes from a mouse. */
        @JvmStatic
        fun Z(event: PointerEventData): Boolean = event.changes.all { it.type == 2 }

        /**
         * A mouse press: with shift it extends the selection, else it starts one by the clicks in a
         * row; once started, the drag of that pointer goes on to the observer until release.
         */
        @JvmStatic
        suspend fun M(scope: PointerScope, observer: MouseObserver, clickState: ClickState, down: PointerEventData) {
            scope.awaitPointerEventScope {
                val downChange = down.event.changes[0]
                clickState.update(PointerChange(downChange))
                if (down.event.keyboardModifiers.isShiftPressed) {
                    if (observer.onExtend(downChange.position)) {
                        downChange.consume()
                        drag(downChange.id) { if (observer.onExtendDrag(it.position)) it.consume() }
                        observer.onDragDone()
                    }
                } else {
                    val clicks = clickState.clicks
                    if (observer.onStart(downChange.position, clicks)) {
                        downChange.consume()
                        drag(downChange.id) { if (observer.onDrag(it.position, clicks)) it.consume() }
                        observer.onDragDone()
                    }
                }
            }
        }

        /**
         * A touch press: a long press within touch slop starts a selection, its drag goes on to the
         * observer; ending with release stops it, anything else cancels it.
         */
        @JvmStatic
        suspend fun O(scope: PointerScope, observer: DragObserver, down: PointerEventData) {
            scope.awaitPointerEventScope {
                try {
                    val firstDown = down.event.changes.first()
                    val longPress = awaitLongPressOrCancellation(firstDown.id)
                    if (longPress != null &&
                        (longPress.position - firstDown.position).getDistance() < viewConfiguration.touchSlop
                    ) {
                        observer.onStart(longPress.position)
                        val completedWithUp = drag(longPress.id) {
                            observer.onDrag(it.positionChange())
                            it.consume()
                        }
                        if (completedWithUp) {
                            currentEvent.changes.forEach { if (it.changedToUp()) it.consume() }
                            observer.onStop()
                        } else {
                            observer.onCancel()
                        }
                    }
                } catch (e: CancellationException) {
                    observer.onCancel()
                    throw e
                }
            }
        }
    }
}
