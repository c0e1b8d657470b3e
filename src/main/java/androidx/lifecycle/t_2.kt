/*
 * Reacts to lifecycle events in one of three ways chosen by a, with b and c holding the
 * collaborators. Way 0 cancels a job and calls controller.a() on destruction, and otherwise
 * toggles a queue flag as the state moves below or back to controller.b. Way 1 installs the
 * back-invoked dispatcher on create, and other values remove a back stack entry on destroy.
 */
package androidx.lifecycle

import activity.BackDispatcher
import activity.HostActivity
import android.window.OnBackInvokedDispatcher
import kotlinx.coroutines.Job
import nav.BackStack
import nav.StackEntry

/**
 * Lifecycle observer shared by several callers; [a] selects the behaviour.
 */
class t_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (a) {
            0 -> {
                val controller = b as u_2
                val parentJob = c as Job
                if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    parentJob.cancel()
                    controller.a()
                } else {
                    // For example, with controller.b at STARTED, ON_STOP gives CREATED, so the
                    // flag is set. The next ON_START clears it and calls queue.a(), unless queue.b
                    // is true, in which case it throws.
                    val comparison = source.lifecycle.currentState.compareTo(controller.b)
                    val queue: h_2 = controller.c
                    if (comparison < 0) {
                        queue.a = true
                    } else if (queue.a) {
                        if (!queue.b) {
                            queue.a = false
                            queue.a()
                        } else {
                            throw IllegalStateException("Cannot resume a finished dispatcher")
                        }
                    }
                }
            }
            1 -> {
                val dispatcher = b as BackDispatcher
                val activity = c as HostActivity
                if (event == Lifecycle.Event.ON_CREATE) {
                    // onBackInvokedDispatcher requires API 33.
                    val onBackInvokedDispatcher: OnBackInvokedDispatcher = activity.onBackInvokedDispatcher
                    dispatcher.setOnBackInvokedDispatcher(onBackInvokedDispatcher)
                }
            }
            else -> {
                val backStack = b as BackStack
                val entry = c as StackEntry
                if (event == Lifecycle.Event.ON_DESTROY) {
                    backStack.remove(entry)
                }
            }
        }
    }
}
