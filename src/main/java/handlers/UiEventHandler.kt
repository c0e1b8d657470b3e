package handlers

import android.content.Context

/** Acts on a screen's one-off event (navigate, show a message...) with the screen's context. */
fun interface UiEventHandler {
    fun handle(context: Context, event: Any?)
}
