package app.webmessage

import android.os.Handler
import app.valvabex.AdEventObserver

/**
 * The reload listener of a collapsible native slot (called as MessageListener(handler) { ... }):
 * when the user comes back from the ad (onClosed), [block] runs on [handler]'s thread.
 */
fun MessageListener(handler: Handler, block: () -> Unit): AdEventObserver = object : AdEventObserver() {
    override fun onClosed() {
        handler.post(block)
    }
}
