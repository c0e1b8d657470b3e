package com.applovin.impl

import androidx.lifecycle.j0_2
import androidx.work.Operation
import futures.Completer
import work.WorkLauncher

/**
 * Kind 6: runs an operation's block under its label, then posts its state (success, or failure
 * with the cause) and completes its future the same way.
 */
class z8_2(
    private val launcher: WorkLauncher,
    private val label: String?,
    private val block: Function0<Unit?>,
    private val state: j0_2<Operation.State>,
    private val completer: Completer,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            6 -> launcher.traced(label) {
                try {
                    block.invoke()
                    state.e(Operation.SUCCESS)
                    completer.set(Operation.SUCCESS)
                } catch (t: Throwable) {
                    state.e(Operation.State.FAILURE(t))
                    completer.setException(t)
                }
            }

            else -> throw IllegalStateException("unknown kind $kind")
        }
    }
}
