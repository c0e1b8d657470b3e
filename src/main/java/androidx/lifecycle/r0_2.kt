/*
 * Packs eight unrelated suspend bodies into one function object. Each secondary constructor fixes
 * the selector and stores its arguments in the generic slots c to h, and invoke casts the slots
 * back for that selector's branch. The branches repeat a block while a lifecycle holds a state,
 * run a recomposer while tracking the animation duration scale, and fold data through migrations.
 * Others schedule screen tasks or an action on an activity's lifecycle, drain an update channel,
 * or detect tap gestures. Instances share no state, and invoke only reads the slots.
 */
package androidx.lifecycle

import actions.ScreenAction
import activity.HostActivity
import android.app.Activity
import android.content.SharedPreferences
import android.view.View
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.g1_2
import androidx.compose.runtime.v1_2
import callbacks.Callback
import config.LaunchConfig
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import holders.StateHolder
import androidx.compose.ui.input.pointer.PointerInputScope as PointerScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import lifecycles.LifecycleRunner
import platform.AnimationScales
import platform.DurationScale
import androidx.lifecycle.LifecycleEventObserver as RecomposerObserver
import androidx.datastore.core.DataMigration as PrefsMigration
import screens.ScreenTask
import session.ActivitySession
import targets.UpdateTarget
import updates.UpdateTask

/**
 * Suspend block shared by several callers; [a] selects which one runs.
 */
class r0_2 private constructor(
    @JvmField val a: Int,
    @JvmField var c: Any?,
    @JvmField var d: Any?,
    @JvmField var e: Any?,
    @JvmField var f: Any?,
    @JvmField val g: Any?,
    @JvmField val h: Any?
) : suspend (Any?) -> Any? {

    /**
     * Selector 0 reads e, f and h as the lifecycle, the state and the block.
     */
    constructor(lifecycle: Lifecycle, state: Lifecycle.State, scope: CoroutineScope, block: Function2<*, *, *>) :
        this(0, null, null, lifecycle, state, scope, block)

    /**
     * Selector 2 reads g as the migrations and h as the list that receives the clean-ups.
     */
    constructor(migrations: List<*>, cleanUps: ArrayList<*>) :
        this(2, null, null, null, null, migrations, cleanUps)

    /**
     * Selector 1 reads the element of c as an optional DurationScale.
     */
    constructor(
        scaleRef: Ref.ObjectRef<*>,
        recomposer: Recomposer,
        owner: LifecycleOwner,
        observer: RecomposerObserver,
        view: View
    ) : this(1, scaleRef, null, recomposer, owner, observer, view)

    constructor(channel: ReceiveChannel<*>, target: UpdateTarget, first: g1_2, second: g1_2) :
        this(6, null, null, channel, target, first, second)

    /**
     * variant picks the branch. Selectors 3 and 5 need a HostActivity, and 4 needs an Activity
     * that is also a LifecycleOwner. extra must be a LaunchConfig for 3 and an ActivitySession for
     * 4 and 5.
     */
    constructor(
        activity: Activity,
        extra: Any?,
        first: Function0<*>,
        second: Function0<*>,
        third: Function0<*>,
        fourth: Function0<*>,
        variant: Int
    ) : this(variant, activity, extra, first, second, third, fourth)

    constructor(
        pointerScope: PointerScope,
        pressHandler: Function3<*, *, *, *>,
        firstHandler: Function1<*, *>,
        secondHandler: Function1<*, *>,
        thirdHandler: Function1<*, *>
    ) : this(7, null, pointerScope, pressHandler, firstHandler, secondHandler, thirdHandler)

    /**
     * Only branch 2 returns a value, the migrated data. Branches 1 and 6 need input to be the
     * CoroutineScope they launch into.
     */
    override suspend fun invoke(input: Any?): Any? {
        when (a) {
            0 -> {
                val lifecycle = e as Lifecycle
                // Returns at once when the lifecycle is DESTROYED. Otherwise the block runs in a
                // new coroutine each time the lifecycle reaches the state and is cancelled when it
                // falls below it (for STARTED: ON_START and ON_STOP); the observer is removed on
                // return and on cancellation alike.
                lifecycle.repeatOnLifecycle(f as Lifecycle.State, h as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            1 -> {
                val scope = input as CoroutineScope
                val observer = g as RecomposerObserver
                val owner = f as LifecycleOwner
                var scaleJob: Job? = null
                // runRecomposeAndApplyChanges suspends until the recomposer closes or this
                // coroutine is cancelled. Either way, the finally block stops the scale collector
                // and removes the observer.
                try {
                    val durationScale = (c as Ref.ObjectRef<*>).element as DurationScale?
                    scaleJob = if (durationScale != null) {
                        val scaleFlow = AnimationScales.flowFor((h as View).context.applicationContext)
                        // Seeding from the current value sets the scale before the launched
                        // collector first runs.
                        durationScale.scale.floatValue = (scaleFlow.value as Number).toFloat()
                        scope.launch { scaleFlow.collect { durationScale.scale.floatValue = it } }
                    } else {
                        null
                    }
                    (e as Recomposer).runRecomposeAndApplyChanges()
                } finally {
                    scaleJob?.cancel()
                    owner.lifecycle.removeObserver(observer)
                }
                return Unit
            }
            2 -> {
                // Migrations apply in list order, each working on the previous output. With three
                // migrations where only the first and third apply, data passes through two migrate
                // calls and two clean-ups are stored.
                var data = input
                val cleanUps = h as ArrayList<Any?>
                for (migration in g as List<*>) {
                    migration as PrefsMigration<Any?>
                    if (migration.shouldMigrate(data)) {
                        // Clean-ups are stored here, not run. If migrate throws, this migration's
                        // clean-up is already in the list.
                        val cleanUp: suspend () -> Unit = { migration.cleanUp() }
                        cleanUps.add(cleanUp)
                        data = migration.migrate(data)
                    }
                }
                return data
            }
            3 -> {
                val activity = c as HostActivity
                // This is mode 0 of ScreenTask; branch 4 builds the same task with mode 1 and an
                // ActivitySession.
                LifecycleRunner.runOn(
                    activity,
                    ScreenTask(
                        activity,
                        d as LaunchConfig,
                        e as Function0<*>,
                        f as Function0<*>,
                        g as Function0<*>,
                        h as Function0<*>,
                        0
                    )
                )
                return Unit
            }
            4 -> {
                val activity = c as Activity
                // An activity that is not a LifecycleOwner fails this cast before anything is
                // scheduled.
                val owner = activity as LifecycleOwner
                LifecycleRunner.runOn(
                    owner,
                    ScreenTask(
                        activity,
                        d as ActivitySession,
                        e as Function0<*>,
                        f as Function0<*>,
                        g as Function0<*>,
                        h as Function0<*>,
                        1
                    )
                )
                return Unit
            }
            5 -> {
                val owner: LifecycleOwner = c as HostActivity
                val action = ScreenAction(
                    owner,
                    d as ActivitySession,
                    e as v1_2,
                    f as Callback,
                    g as StateHolder,
                    h as Callback,
                    0
                )
                // Runs the action now when already resumed, otherwise once the owner reaches RESUMED.
                if (owner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    // The action runs synchronously within this invoke.
                    action.invoke()
                } else {
                    val started = AtomicBoolean(false)
                    y0_2.k(owner.lifecycle, Lifecycle.State.RESUMED, v_2(started, action, 9))
                }
                return Unit
            }
            6 -> {
                val scope = input as CoroutineScope
                val channel = e as ReceiveChannel<*>
                // The loop suspends for each value and ends when the channel closes. Launched
                // tasks are not awaited.
                for (value in channel) {
                    // Skips ahead to the newest pending value, if any.
                    val latest = channel.tryReceive().getOrNull() ?: value
                    // Example: with 1, 2 and 3 queued, the loop receives 1 and tryReceive takes 2,
                    // so a task launches for 2. The next round starts at 3.
                    scope.launch(block = UpdateTask(latest, f as UpdateTarget, g as g1_2, h as g1_2, 10))
                }
                return Unit
            }
            else -> {
                // detectTapGestures keeps handling gestures until the pointer input coroutine is
                // cancelled. Selector 7 and any unhandled value land here.
                val pointerScope = d as PointerScope
                // A single press scope is shared by every gesture this loop handles: e is the
                // press handler, f the long press, g the double tap and h the tap.
                pointerScope.detectTapGestures(
                    onDoubleTap = g as (Offset) -> Unit,
                    onLongPress = f as (Offset) -> Unit,
                    onPress = e as suspend PressGestureScope.(Offset) -> Unit,
                    onTap = h as (Offset) -> Unit
                )
                return Unit
            }
        }
    }
}
