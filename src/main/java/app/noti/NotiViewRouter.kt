/*
 * Turns a terakit_noti_view params event into a screen log. Type "lock" logs noti_lock_view and
 * "daily" logs noti_usually_view. A missing, non-String or other type logs nothing.
 */
package app.noti

import com.bumptech.glide.c_2
import app.analytics.events.ParamsEvent
import analytics.EventLogger

class NotiViewRouter {
    fun routeEvent(event: c_2) {
        if (event is ParamsEvent && event.eventName == "terakit_noti_view") {
            val type = event.params["type"] as? String
            val screen = when (type) {
                "lock" -> "noti_lock_view"
                "daily" -> "noti_usually_view"
                else -> null
            }
            screen?.let { EventLogger.log(it) }
        }
    }
}
