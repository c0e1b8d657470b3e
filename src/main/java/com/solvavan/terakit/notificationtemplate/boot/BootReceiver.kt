package com.solvavan.terakit.notificationtemplate.boot

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.dispatch4.SwitchInvoker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Boot receiver that reacts to [Intent.ACTION_BOOT_COMPLETED].
 *
 * ## Async execution
 * The receiver calls [goAsync] and hands a short block to the current
 * dispatcher, so the [BroadcastReceiver.onReceive] caller can return without
 * waiting. The [BroadcastReceiver.PendingResult.finish] call signals completion.
 */
class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Other actions return before goAsync, so no pending result is left open for them.
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return

        // goAsync keeps the broadcast open after onReceive returns; it stays pending until
        // finishPendingResult runs.
        val pendingResult = goAsync()
        // Kind 13 re-arms the reminders, then runs kind 12, which finishes the pending result.
        val restore = SwitchInvoker(SwitchInvoker(pendingResult, 12), 13)
        scheduleAfterBoot {
            restore.invoke()
        }
    }

    companion object {
        /**
         * Each call creates a new, unretained scope on Dispatchers.IO.
         */
        private val defaultDispatch: (() -> Unit) -> Unit = { block -> runInBackground(block) }

        /**
         * Volatile so that a test override is seen by the thread delivering the broadcast.
         */
        @Volatile
        private var dispatch: (() -> Unit) -> Unit = defaultDispatch

        fun setDispatchOverrideForTest(dispatcher: (() -> Unit) -> Unit) {
            dispatch = dispatcher
        }

        fun resetDispatchOverrideForTest() {
            dispatch = defaultDispatch
        }

        fun scheduleAfterBoot(block: () -> Unit) {
            dispatch { block() }
        }

        fun runInBackground(block: () -> Unit) {
            CoroutineScope(SupervisorJob() + Dispatchers.IO).launch { block() }
        }

        @JvmStatic
        fun finishPendingResult(result: PendingResult?) {
            result?.finish()
        }
    }
}
