package com.vungle.ads.internal.load

import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.CancelWorkRunnable

/**
 * Runnables of several callers under one class, chosen by [kind]. Kind 25 is the transaction body
 * that SwitchLambda runs on WorkManager's database before rescheduling: it cancels every unfinished
 * work of [second] (a WorkManagerImpl; [first] is its database).
 */
class e_2(private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            25 -> CancelWorkRunnable.forAll(second as WorkManagerImpl).run()
            else -> throw IllegalStateException("e_2 kind $kind has no body")
        }
    }
}
