package com.mbridge.msdk.config.component.status

import android.view.View
import android.view.inputmethod.InputMethodManager
import text.input.TextInputCommand
import text.input.TextInputSession

/**
 * Runnables of several callers under one class, chosen by [kind]. Kind 16: a [TextInputSession]'s
 * queued commands, sent to the input method once per frame.
 */
class g_2(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            16 -> {
                val session = target as TextInputSession
                session.pendingFlush = null
                val requests = session.requests
                // The input method talks only to the focused view; commands for an unfocused one are dropped.
                if (!session.view.isFocused) {
                    requests.clear()
                    return
                }
                // null: the queue did not ask for it. A stop overrides the starts and keyboard requests before it.
                var startInput: Boolean? = null
                var showKeyboard: Boolean? = null
                for (i in 0 until requests.size) {
                    when (requests.content[i]) {
                        TextInputCommand.StartInput -> { startInput = true; showKeyboard = true }
                        TextInputCommand.StopInput -> { startInput = false; showKeyboard = false }
                        TextInputCommand.ShowKeyboard, TextInputCommand.HideKeyboard ->
                            if (startInput != false) showKeyboard = requests.content[i] == TextInputCommand.ShowKeyboard
                        null -> {}
                    }
                }
                requests.clear()
                val holder = session.inputMethodHolder
                val view = holder.first as View
                val inputMethodManager = (holder.second as Lazy<*>).value as InputMethodManager
                if (startInput == true) inputMethodManager.restartInput(view)
                if (showKeyboard == true) inputMethodManager.showSoftInput(view, 0)
                if (showKeyboard == false) inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                if (startInput == false) inputMethodManager.restartInput(view)
            }
            else -> throw IllegalStateException("g_2 has no task of kind $kind")
        }
    }
}
