package kotlinx.coroutines.android

import android.os.Handler

/** A dispatcher on an Android [handler] (kotlinx.coroutines' HandlerContext) under its obfuscated name. */
class c_2(@JvmField val handler: Handler) {
    companion object {
        /** A delayed resume that was cancelled takes its queued [block] off the handler. */
        @JvmStatic
        fun h(context: c_2?, block: Runnable?, cause: Throwable?) {
            context!!.handler.removeCallbacks(block!!)
        }
    }
}
